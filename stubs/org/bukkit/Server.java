// Bukkit server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
  static final List<Listener> LISTENERS = new ArrayList<>();

  public Server getPluginManager()
  {
    // Bukkit returns a separate PluginManager, not the server itself.
    return this;
  }

  public void registerEvents(Listener listener, JavaPlugin plugin)
  {
    LISTENERS.add(listener);
  }

  public static void main(String[] args) throws Exception
  {
    Properties yml = new Properties();
    yml.load(Server.class.getResourceAsStream("/plugin.yml"));
    ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
    List<Block> blocks = new ArrayList<>();
    Scanner in = new Scanner(System.in);
    while (in.hasNext())
    {
      Block b = new Block(in.nextInt(), in.nextInt(), in.nextInt());
      Block.WORLD.put(b, Material.valueOf(in.next()));
      if (b.getType() != Material.OBSIDIAN)
        blocks.add(b);
    }
    EntityExplodeEvent event = new EntityExplodeEvent(blocks);
    for (Listener listener : LISTENERS)
      for (Method m : listener.getClass().getMethods())
        if (m.isAnnotationPresent(EventHandler.class))
          m.invoke(listener, event);
    System.out.println(event.blockList());
  }
}
