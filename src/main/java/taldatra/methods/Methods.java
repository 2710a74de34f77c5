/*
 * Builds the lobby hotbar items (compass, blaze rod, chest, barrier, nether star), wipes the
 * player's inventory, then places each item in its slot only when its feature flag in Main reads
 * "true". The display names and slot numbers also come from Main.
 */
package taldatra.methods;

import taldatra.main.Main;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Methods {
	/**
	 * Only the exact string "true" lets setLobbyItems push the finished inventory to the client
	 * with updateInventory.
	 */
	public static String Update = "true";
	
	public Methods(){
		
	}
	
	public static void setLobbyItems(Player p){
		//Kompass
		ItemStack compass = new ItemStack(Material.COMPASS);
		// addUnsafeEnchantment skips Bukkit's enchantment level checks, so level 100 is accepted
		// here.
		compass.addUnsafeEnchantment(Enchantment.DURABILITY, 100);
		ItemMeta cm = compass.getItemMeta();
		cm.setDisplayName(Main.Kompass);
		compass.setItemMeta(cm);
		
		//Spielerverstecken
		ItemStack spielerverstecken = new ItemStack(Material.BLAZE_ROD);
		spielerverstecken.addUnsafeEnchantment(Enchantment.DURABILITY, 100);
		ItemMeta sv = spielerverstecken.getItemMeta();
		sv.setDisplayName(Main.Verstecker);
		spielerverstecken.setItemMeta(sv);
		
		//Gadgets
		ItemStack gadgets = new ItemStack(Material.CHEST);
		ItemMeta gm = gadgets.getItemMeta();
		gm.setDisplayName(Main.GadgetsName);
		gadgets.setItemMeta(gm);
		
		//Gadget-Auswahl
		ItemStack auswahl = new ItemStack(Material.BARRIER);
		ItemMeta al = gadgets.getItemMeta();
		al.setDisplayName(Main.GadgetsBenutzerName);
		auswahl.setItemMeta(al);
		
		//SilentLobby
		ItemStack silentlobby = new ItemStack(Material.NETHER_STAR);
		ItemMeta sl = silentlobby.getItemMeta();
		sl.setDisplayName("§5§lSilentLobby");
		silentlobby.setItemMeta(sl);
		
		// The inventory is cleared before filling, so slots of disabled features end up empty
		// rather than keeping older items.
		p.getInventory().clear();
		
		// Flags must equal "true" exactly; values like "TRUE" or "yes" count as off.
		if(Main.TeleporterAktiviert.equals("true")) {
			p.getInventory().setItem(Main.TeleporterSlot, compass);
		}
		if(Main.VersteckerAktiviert.equals("true")) {
			p.getInventory().setItem(Main.VersteckerSlot, spielerverstecken);
		}
		if(Main.GadgetsAktiviert.equals("true")) {
			p.getInventory().setItem(Main.GadgetsSlot, gadgets);
			// Both gadget items hang on the single GadgetsAktiviert flag.
			p.getInventory().setItem(Main.GadgetsBenutzerSlot, auswahl);
		}
		if(Main.SilentLobbyAktiviert.equals("true")) {
			p.getInventory().setItem(Main.SilentLobbySlot, silentlobby);
		}
			if(Update.equals("true")){
		p.updateInventory();
			}
	}
}
