/*
 * Builds and opens a 45-slot warp menu when a player right-clicks with a compass, and teleports
 * the player when they click a warp item in an inventory titled Teleporter.InventoryName. Item materials,
 * display names, slots and the menu sound come from Teleporter's static values and its cfg, while
 * the warp targets come from the Data spawn locations, so both handlers rely on those being loaded
 * before any event fires. The two handlers share no state: onInteract only draws the menu, and
 * onClick picks the warp purely from the clicked item's material.
 */
package taldatra.functions;

import java.util.ArrayList;

import taldatra.data.Data;
import taldatra.main.Main;
import taldatra.methods.Teleporter;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Compass implements Listener {
	
	static ArrayList <Player> incd = new ArrayList<Player>(); 
	static int cd;
	static int cdc;
	
	private Main pl;
	
	public Compass(Main pl){
		this.pl = pl;
	}
	
    /**
     * Only right-clicks, in the air or on a block, while holding a compass open the menu;
     * left-clicks and other items fall through untouched.
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent e){
    	final Player p = e.getPlayer();
    	
       if(e.getItem() != null && (e.getItem().getType() == Material.COMPASS)
    		   && ((e.getAction() == Action.RIGHT_CLICK_AIR)|| (e.getAction() == Action.RIGHT_CLICK_BLOCK))){
    	  
    	  // 45 slots gives five rows of nine, so every configured slot has to lie between 0 and
    	  // 44.
    	  Inventory inv = Bukkit.createInventory(null, 45, Teleporter.InventoryName);
    	  	ItemStack background = new ItemStack(Material.getMaterial(Teleporter.BackgroundItem), 1, (short)15);
    	  	
   		 // Every slot is filled with the background item first, with data value 15, so the warp
   		 // items placed afterwards replace it only in their own slots.
   		 for(int i = 0; i < inv.getSize(); i ++){
				inv.setItem(i, background);
			  }
   		 
        ItemStack warp1 = new ItemStack(Material.getMaterial(Teleporter.Warp1Item));
   	 	ItemMeta warp1m = warp1.getItemMeta();
   	 	warp1m.setDisplayName(Teleporter.Warp1Name);
   	 	warp1.setItemMeta(warp1m);	
   	 	
        ItemStack warp2 = new ItemStack(Material.getMaterial(Teleporter.Warp2Item));
	   	ItemMeta warp2m = warp2.getItemMeta();
	   	warp2m.setDisplayName(Teleporter.Warp2Name);
	   	warp2.setItemMeta(warp2m);	
	   	
        ItemStack warpspawn = new ItemStack(Material.getMaterial(Teleporter.WarpSpawnItem));
	   	ItemMeta warpspawnm = warpspawn.getItemMeta();
	   	warpspawnm.setDisplayName(Teleporter.WarpSpawnName);
	   	warpspawn.setItemMeta(warpspawnm);	
	   	
	   	ItemStack warp3 = new ItemStack(Material.getMaterial(Teleporter.Warp3Item));
	   	ItemMeta warp3m = warp3.getItemMeta();
	   	warp3m.setDisplayName(Teleporter.Warp3Name);
	   	warp3.setItemMeta(warp3m);	
	   	
	   	ItemStack warp4 = new ItemStack(Material.getMaterial(Teleporter.Warp4Item));
	   	ItemMeta warp4m = warp4.getItemMeta();
	   	warp4m.setDisplayName(Teleporter.Warp4Name);
	   	warp4.setItemMeta(warp4m);	
	   	
	   	// Sound.valueOf throws IllegalArgumentException when InventorySound names no Sound
	   	// constant, which ends the handler before the menu is opened.
	   	p.playSound(p.getLocation(), Sound.valueOf(Teleporter.InventorySound), 1, 1);
	   	
   		 // Items go in the order warp2, spawn, warp1, warp3, warp4, each one unconditionally. If
   		 // two slot keys hold the same number, the later item replaces the earlier one, and a
   		 // missing key reads as 0, the top-left slot.
   		 inv.setItem(Teleporter.cfg.getInt("Warp2.Slot"), warp2);
   		 if (Teleporter.SpawnAktiviert == "true"){
   			 
   		 }
   		 inv.setItem(Teleporter.cfg.getInt("Spawn.Slot"), warpspawn);
   		
   		 if (Teleporter.Warp1Aktiviert == "true"){
   			 
   		 }
   		 inv.setItem(Teleporter.cfg.getInt("Warp1.Slot"), warp1);
   		 
   		 if (Teleporter.Warp3Aktiviert == "true"){
   			 
   		 }
   		 inv.setItem(Teleporter.cfg.getInt("Warp3.Slot"), warp3);
   		 
   		 
   		 if (Teleporter.Warp4Aktiviert == "true"){
   			 
   		 }
   		 inv.setItem(Teleporter.cfg.getInt("Warp4.Slot"), warp4);
   		 
   		 p.openInventory(inv);
       }
    	   
       }
       
    /**
     * Clicks are matched by material, not display name, so any item of a warp's material inside an
     * inventory with this title triggers that warp.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e){
    Player p = (Player) e.getWhoClicked();
	
	// The title comparison ignores case, and clicks in every other inventory are left alone. In the
	// menu every click is cancelled, so no item can be taken out of it.
	if(e.getInventory().getName().equalsIgnoreCase(Teleporter.InventoryName)){
		e.setCancelled(true);
		Location loc;
		
	// clicks outside the inventory carry no item
	if(e.getCurrentItem() == null){
		return;
	}
		
	// Teleporter.Warp1Item selects Data.spawn1; the message names Teleporter.Warp1Name.
	if(e.getCurrentItem().getType() == Material.getMaterial(Teleporter.Warp1Item)){

		p.teleport(Data.spawn1);
		p.playSound(p.getLocation(), Sound.NOTE_BASS, 1, 1);
		
		// Each warp teleports twice: first to the target, then to a point 8 blocks higher. For
		// example, a spawn at Y 64 leaves the player at Y 72, and the explosion effect is shown at
		// that raised point.
		loc = p.getLocation();
		loc.setY(loc.getY() + 8);
		
		p.playEffect(loc, Effect.EXPLOSION_HUGE, 0);
		p.playSound(p.getLocation(), Sound.EXPLODE, 1, 1);
		
        // Blindness lasts 30 ticks, about 1.5 seconds at 20 ticks per second, with amplifier
        // 999999.
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 999999));
		
		p.teleport(loc);
		
		p.sendMessage(Data.Prefix + "§7Du bist nun bei " + Teleporter.Warp1Name + "§7...");
		p.closeInventory();
	    }
	   	     
	// Material.getMaterial returns null for an unknown name, so a warp whose configured item name
	// is not a material cannot be chosen by clicking.
	if(e.getCurrentItem().getType() == Material.getMaterial(Teleporter.Warp2Item)){
			
		p.teleport(Data.spawn2);
		loc = p.getLocation();
		loc.setY(loc.getY() + 8);
		
		p.playEffect(loc, Effect.EXPLOSION_HUGE, 0);
		p.playSound(p.getLocation(), Sound.EXPLODE, 1, 1);
		
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 999999));
		
		p.teleport(loc);
		
		p.sendMessage(Data.Prefix + "§7Du bist nun bei " + Teleporter.Warp2Name + "§7...");
		p.closeInventory();
			}
	
	// These checks are separate ifs, not else-if. If two warps share a material, both run in turn
	// and the player ends at the later one.
	if(e.getCurrentItem().getType() == Material.getMaterial(Teleporter.WarpSpawnItem)){
		
		p.teleport(Data.spawn);
		loc = p.getLocation();
		loc.setY(loc.getY() + 8);
		
		p.playEffect(loc, Effect.EXPLOSION_HUGE, 0);
		p.playSound(p.getLocation(), Sound.EXPLODE, 1, 1);
		
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 999999));
		
		p.teleport(loc);
		
		p.sendMessage(Data.Prefix + "§7Du bist nun bei " + Teleporter.WarpSpawnName + "§7...");
		p.closeInventory();}
	
	
	// Same lift, effect, blindness and message sequence, targeting Data.spawn3.
	if(e.getCurrentItem().getType() == Material.getMaterial(Teleporter.Warp3Item)){
		
		p.teleport(Data.spawn3);
		loc = p.getLocation();
		loc.setY(loc.getY() + 8);
		
		p.playEffect(loc, Effect.EXPLOSION_HUGE, 0);
		p.playSound(p.getLocation(), Sound.EXPLODE, 1, 1);
		
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 999999));
		
		p.teleport(loc);
		
		p.sendMessage(Data.Prefix + "§7Du bist nun bei " + Teleporter.Warp3Name + "§7...");
		p.closeInventory();
			}
	
	// Same sequence again for Data.spawn4, and it is the last check, so it decides where the
	// player ends up when materials overlap.
	if(e.getCurrentItem().getType() == Material.getMaterial(Teleporter.Warp4Item)){
		
		p.teleport(Data.spawn4);
		loc = p.getLocation();
		loc.setY(loc.getY() + 8);
		
		p.playEffect(loc, Effect.EXPLOSION_HUGE, 0);
		p.playSound(p.getLocation(), Sound.EXPLODE, 1, 1);
		
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 999999));
		
		p.teleport(loc);
		
		p.sendMessage(Data.Prefix + "§7Du bist nun bei " + Teleporter.Warp4Name + "§7...");
		p.closeInventory();
				}
	
    	}
	}
}
