/*
 * Reads a sidebar title and ten text lines from Scoreboard.yml into static fields, writing
 * defaults for missing keys, and later draws them for one player by sending raw 1.8 scoreboard
 * packets to that player's connection. loadScoreboardConfig must run before sendScoreboard: until
 * then aktiv is false and nothing is sent, and once aktiv is true every line field must be
 * non-null or the name substitution throws. A missing key only gets its default written to the
 * file; the matching field keeps its old value until the next load reads it.
 */
package taldatra.methods;

import java.io.File;
import java.io.IOException;

import net.minecraft.server.v1_8_R3.IScoreboardCriteria;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_8_R3.ScoreboardObjective;
import net.minecraft.server.v1_8_R3.ScoreboardScore;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Scoreboard {

	public static File file = new File("plugins//TaldaTra//Scoreboard.yml");
	public static File folder = new File("plugins//TaldaTra");
	/**
	 * Parsed once at class initialization, before loadScoreboardConfig creates the folder or file,
	 * so on a first run it starts empty and every default below gets written.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	private static String line1;
	private static String line2;
	private static String line3;
	private static String line4;
	private static String line5;
	private static String line6;
	private static String line7;
	private static String line8;
	private static String line9;
	private static String line10;
	/**
	 * Fallback title used until the file supplies ScoreboardTitel.
	 */
	private static String titel = "ServerDE";
	private static boolean aktiv;
	
	
	
	public static void loadScoreboardConfig(){
		if (!folder.exists()) {
			folder.mkdir();
		}
		
		if (!file.exists()){
			try {
				file.createNewFile();
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
		
		if(cfg.get("ScoreboardTitel") != null) {
			// The 16-character check runs on the raw text, before & becomes § and before
			// placeholders are replaced, so "&6&lTaldaTra" measures 12 either way while "%place%"
			// counts 7 but ends up as 2 characters.
			if(cfg.getString("ScoreboardTitel").length() > 16){
				titel = "ZU LANG!";
			}else{
			titel = cfg.getString("ScoreboardTitel").replaceAll("&", "§");
			}
		} else {
			cfg.set("ScoreboardTitel", "§6§lTaldaTra");
		}
		if(cfg.get("Scoreboard") != null) {
			aktiv = cfg.getBoolean("Scoreboard");
		} else {
			cfg.set("Scoreboard", true);
		}
		if(cfg.get("ScoreboardZeilen.1") != null) {
			if(cfg.getString("ScoreboardZeilen.1").length() > 16){
				line1 = "ZU LANG!";
			}else{
				line1 = cfg.getString("ScoreboardZeilen.1").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.1", "%place%");
		}
		if(cfg.get("ScoreboardZeilen.2") != null) {
			if(cfg.getString("ScoreboardZeilen.2").length() > 16){
				line2 = "ZU LANG!";
			}else{
				line2 = cfg.getString("ScoreboardZeilen.2").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.2", "&7Dein Profil:");
		}
		if(cfg.get("ScoreboardZeilen.3") != null) {
			if(cfg.getString("ScoreboardZeilen.3").length() > 16){
				line3 = "ZU LANG!";
			}else{
				line3 = cfg.getString("ScoreboardZeilen.3").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.3", "&7» &a%name%");
		}
		if(cfg.get("ScoreboardZeilen.4") != null) {
			if(cfg.getString("ScoreboardZeilen.4").length() > 16){
				line4 = "ZU LANG!";
			}else{
				line4 = cfg.getString("ScoreboardZeilen.4").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.4", "%place%");
		}
		if(cfg.get("ScoreboardZeilen.5") != null) {
			if(cfg.getString("ScoreboardZeilen.5").length() > 16){
				line5 = "ZU LANG!";
			}else{
				line5 = cfg.getString("ScoreboardZeilen.5").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.5", "&7TeamSpeak:");
		}
		if(cfg.get("ScoreboardZeilen.6") != null) {
			if(cfg.getString("ScoreboardZeilen.6").length() > 16){
				line6 = "ZU LANG!";
			}else{
				line6 = cfg.getString("ScoreboardZeilen.6").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.6", "&7» &6Server.de");
		}
		if(cfg.get("ScoreboardZeilen.7") != null) {
			if(cfg.getString("ScoreboardZeilen.7").length() > 16){
				line7 = "ZU LANG!";
			}else{
				line7 = cfg.getString("ScoreboardZeilen.7").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.7", "%place%");
		}
		if(cfg.get("ScoreboardZeilen.8") != null) {
			if(cfg.getString("ScoreboardZeilen.8").length() > 16){
				line8 = "ZU LANG!";
			}else{
				line8 = cfg.getString("ScoreboardZeilen.8").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.8", "&7Twitter:");
		}
		if(cfg.get("ScoreboardZeilen.9") != null) {
			if(cfg.getString("ScoreboardZeilen.9").length() > 16){
				line9 = "ZU LANG!";
			}else{
				line9 = cfg.getString("ScoreboardZeilen.9").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.9", "&7» &b@SERVERDE");
		}
		if(cfg.get("ScoreboardZeilen.10") != null) {
			if(cfg.getString("ScoreboardZeilen.10").length() > 16){
				line10 = "ZU LANG!";
			}else{
				line10 = cfg.getString("ScoreboardZeilen.10").replaceAll("&", "§").replaceAll("%place%", getHolder());
			}
		} else {
			cfg.set("ScoreboardZeilen.10", "%place%");
		}
		
		saveConfig();
	}
	
	/**
	 * IO failures are only printed, so callers cannot tell that a save failed.
	 */
	public static void saveConfig(){
		try {
			cfg.save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void sendScoreboard(Player p) {
		if(aktiv) {
			
		net.minecraft.server.v1_8_R3.Scoreboard board = new net.minecraft.server.v1_8_R3.Scoreboard();
		// The title doubles as the objective's internal name, which is what the remove packet
		// below matches on.
		ScoreboardObjective obj = board.registerObjective(titel, IScoreboardCriteria.b);
		obj.setDisplayName(titel);
		
		PacketPlayOutScoreboardObjective createPacket = new PacketPlayOutScoreboardObjective(obj, 0);
		// Display slot 1 is the sidebar in the 1.8 protocol.
		PacketPlayOutScoreboardDisplayObjective display = new PacketPlayOutScoreboardDisplayObjective(1, obj);
		PacketPlayOutScoreboardObjective remove = new PacketPlayOutScoreboardObjective(obj, 1);
		
		// Removal is sent before creation so a board shown by an earlier call is dropped and the
		// create packet does not collide with an existing objective of the same name.
		sendPacket(p, remove);
		sendPacket(p, createPacket);
		sendPacket(p, display);
		
		// %name% is replaced here per player, after the length check, so the 16-character limit
		// measured the placeholder, not the actual name.
		ScoreboardScore a1 = new ScoreboardScore(board, obj, line1.replaceAll("%name%", p.getName()));
		ScoreboardScore a2 = new ScoreboardScore(board, obj, line2.replaceAll("%name%", p.getName()));
		ScoreboardScore a3 = new ScoreboardScore(board, obj, line3.replaceAll("%name%", p.getName()));
		ScoreboardScore a4 = new ScoreboardScore(board, obj, line4.replaceAll("%name%", p.getName()));
		ScoreboardScore a5 = new ScoreboardScore(board, obj, line5.replaceAll("%name%", p.getName()));
		ScoreboardScore a6 = new ScoreboardScore(board, obj, line6.replaceAll("%name%", p.getName()));
		ScoreboardScore a7 = new ScoreboardScore(board, obj, line7.replaceAll("%name%", p.getName()));
		ScoreboardScore a8 = new ScoreboardScore(board, obj, line8.replaceAll("%name%", p.getName()));
		ScoreboardScore a9 = new ScoreboardScore(board, obj, line9.replaceAll("%name%", p.getName()));
		ScoreboardScore a10 = new ScoreboardScore(board, obj, line10.replaceAll("%name%", p.getName()));
		
		// The sidebar sorts scores high to low, so descending 9 to 0 keeps line1 at the top and
		// line10 at the bottom.
		a1.setScore(9);
		a2.setScore(8);
		a3.setScore(7);
		a4.setScore(6);
		a5.setScore(5);
		a6.setScore(4);
		a7.setScore(3);
		a8.setScore(2);
		a9.setScore(1);
		a10.setScore(0);
		
		PacketPlayOutScoreboardScore pa1 = new PacketPlayOutScoreboardScore(a1);
		PacketPlayOutScoreboardScore pa2 = new PacketPlayOutScoreboardScore(a2);
		PacketPlayOutScoreboardScore pa3 = new PacketPlayOutScoreboardScore(a3);
		PacketPlayOutScoreboardScore pa4 = new PacketPlayOutScoreboardScore(a4);
		PacketPlayOutScoreboardScore pa5 = new PacketPlayOutScoreboardScore(a5);
		PacketPlayOutScoreboardScore pa6 = new PacketPlayOutScoreboardScore(a6);
		PacketPlayOutScoreboardScore pa7 = new PacketPlayOutScoreboardScore(a7);
		PacketPlayOutScoreboardScore pa8 = new PacketPlayOutScoreboardScore(a8);
		PacketPlayOutScoreboardScore pa9 = new PacketPlayOutScoreboardScore(a9);
		PacketPlayOutScoreboardScore pa10 = new PacketPlayOutScoreboardScore(a10);
		
		sendPacket(p, pa1);
		sendPacket(p, pa2);
		sendPacket(p, pa3);
		sendPacket(p, pa4);
		sendPacket(p, pa5);
		sendPacket(p, pa6);
		sendPacket(p, pa7);
		sendPacket(p, pa8);
		sendPacket(p, pa9);
		sendPacket(p, pa10);
		
		}
	}
	
	public static void sendPacket(Player p, Packet<?> packet){
		// Works only for CraftBukkit players; any other Player implementation fails this cast with
		// ClassCastException.
		CraftPlayer cp = (CraftPlayer) p;
		cp.getHandle().playerConnection.sendPacket(packet);
	}
	
	/**
	 * Shared counter that is never reset, so each reload continues where the last one stopped; a
	 * second full load yields §10 to §19, two characters after the section sign.
	 */
	public static int holderIndex = 0;
	
	// Unique color code so that otherwise identical lines stay distinct
	public static String getHolder(){
		String out = "§" + holderIndex;
		holderIndex++;
		return out;
	}
	
}
