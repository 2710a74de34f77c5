/*
 * Prepares every joining player for the lobby. It hides join and quit messages, gives lobby items,
 * the scoreboard, tab header and footer and an optional title, sets adventure mode with health
 * fixed at 1, and teleports the player to Data.spawn. Players with taldatra.admin first run an
 * extra branch with the same setup, plus a prompt to run /setup while Setup.SetupStatus is
 * "false".
 */
package taldatra.listener;

import com.connorlinfoot.titleapi.TitleAPI;

import taldatra.data.Data;
import taldatra.main.Main;
import taldatra.methods.Methods;
import taldatra.methods.Scoreboard;
import taldatra.methods.Setup;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class MainListener implements Listener{

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
    	Player p = e.getPlayer();
    	
    	
    	// Neither admin branch returns, so admins also run the common steps below and receive
    	// items, scoreboard, titles and stats twice.
    	if(p.hasPermission("taldatra.admin")){
    		
    		
        	if(Setup.SetupStatus.equals("false")){
        		e.setJoinMessage("");
            	p.sendMessage("§7------------------------------------");
            	p.sendMessage("§4§lSetup §7§l| §e§lStart §7§l| §r§7Richte das §6§lSystem §r§7ein...");
            	p.sendMessage("§7------------------------------------");
            	p.sendMessage("§7Benutze §a§l/setup §r§7um §e§lfortzufahren§7§l...");
            	
            	Methods.setLobbyItems(p);
                Scoreboard.sendScoreboard(p);
                // %player% and %servername% in the configured header and footer become the
                // player's name and Bukkit's server name; replaceAll treats its first argument as
                // a regex, which these placeholders match literally.
                TitleAPI.sendTabTitle(p, Main.TablistHeader.replaceAll("%player%", p.getName()).replaceAll("%servername%", Bukkit.getServerName()), Main.TablistFooter.replaceAll("%player%", p.getName()).replaceAll("%servername%", Bukkit.getServerName()));
                
                // The title is sent only when TitleAktiviert equals "true" exactly, case included;
                // the three 20s are the fade-in, stay and fade-out times in ticks.
                if (Main.TitleAktiviert.equals("true")){TitleAPI.sendFullTitle(p, 20, 20, 20, Main.TitleHeader, Main.TitleFooter);}
                
                // Health scale and health are both set to 1, and food to its maximum of 20.
                p.setHealthScale(1);
                p.setHealth(1);
                p.setFoodLevel(20);
                p.setGameMode(GameMode.ADVENTURE);
            	}
    		
    		else{
    			e.setJoinMessage("");
    			TitleAPI.sendTabTitle(p, Main.TablistHeader.replaceAll("%player%", p.getName()).replaceAll("%servername%", Bukkit.getServerName()), Main.TablistFooter.replaceAll("%player%", p.getName()).replaceAll("%servername%", Bukkit.getServerName()));
                
                if (Main.TitleAktiviert.equals("true")){TitleAPI.sendFullTitle(p, 20, 20, 20, Main.TitleHeader, Main.TitleFooter);}

                Methods.setLobbyItems(p);
                
                Scoreboard.sendScoreboard(p); 
                p.setHealthScale(1);
                p.setHealth(1);
                p.setFoodLevel(20);
                p.setGameMode(GameMode.ADVENTURE);
    		}
    	}
    	
    	Methods.setLobbyItems(p);
    	
        p.setGameMode(GameMode.ADVENTURE);
        
        Scoreboard.sendScoreboard(p); 
        
        TitleAPI.sendTabTitle(p, Main.TablistHeader.replaceAll("%player%", p.getName()).replaceAll("%servername%", Bukkit.getServerName()), Main.TablistFooter.replaceAll("%player%", p.getName()).replaceAll("%servername%", Bukkit.getServerName()));
        
        if (Main.TitleAktiviert.equals("true")){TitleAPI.sendFullTitle(p, 20, 20, 20, Main.TitleHeader, Main.TitleFooter);}
       
        e.setJoinMessage("");
        
        p.setHealthScale(1);
        p.setHealth(1);
        p.setFoodLevel(20);
        p.setGameMode(GameMode.ADVENTURE);
       
        
        for(Player player : Bukkit.getOnlinePlayers()){
        }
        
        // Both branches teleport to Data.spawn, so first-time and returning players land in the
        // same place. This teleport runs last, after items and titles have been sent.
        if(p.hasPlayedBefore()){
        	p.teleport(Data.spawn);
        }
        else{
        	p.teleport(Data.spawn);
        	}
        }
    

    
    @EventHandler
    public void onQuit (PlayerQuitEvent e){
    	e.setQuitMessage("");
   }
}
