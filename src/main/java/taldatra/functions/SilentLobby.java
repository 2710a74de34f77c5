/*
 * Right-clicking with a nether star named §5§lSilentLobby plays an explosion effect and a blast
 * sound at the player, blinds them briefly and sends a message that the feature is not available
 * yet; nothing else is changed.
 */
package taldatra.functions;

import taldatra.data.Data;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SilentLobby implements Listener{

	@EventHandler
	public static void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		
		// The name comparison ignores case but includes the colour codes, so a star renamed
		// without them does not match.
		if (e.getItem() != null && e.getItem().getType() == Material.NETHER_STAR){
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5§lSilentLobby")){
				if (((e.getAction() == Action.RIGHT_CLICK_AIR)|| (e.getAction() == Action.RIGHT_CLICK_BLOCK))){
					Location loc = p.getLocation();
		        	p.playEffect(loc, Effect.EXPLOSION_HUGE, 0);
		        	p.playSound(p.getLocation(), Sound.FIREWORK_LARGE_BLAST, 1, 1);
	        	
		        	p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 999999));
					
					p.sendMessage(Data.Prefix + "§7Diese §b§lFunktion §r§7ist bald §a§lverfügbar§7§l...");
				}
			}	
		}
	}
}
