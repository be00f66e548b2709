/*
 * Keeps iron doors framed in obsidian from being destroyed by explosions. On enable the plugin
 * registers itself as a listener. For each explosion it walks the list of blocks to be destroyed
 * and drops every iron door block whose surroundings form an obsidian frame, so that block
 * survives.
 */
package net.talvevio.obsidiandoors;

import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ObsidianDoors extends JavaPlugin implements Listener
{

  @Override
  public void onEnable()
  {
    // The plugin is both listener and owner here, which is what lets onEntityExplode receive
    // events.
    getServer().getPluginManager().registerEvents(this, this);
    logInfo("Plugin enabled.");
  }
  
  public void logInfo(String message)
  {
    this.getLogger().info(message);
  }
  
  /**
   * Expects b to be one half of a two-block-tall door, with the other half directly above or below
   * it.
   */
  private boolean isObsidianDoor(Block b)
  {
    Block up = b.getRelative(BlockFace.UP);
    Block down = b.getRelative(BlockFace.DOWN);
    Block east = b.getRelative(BlockFace.EAST);
    Block west = b.getRelative(BlockFace.WEST);
    Block north = b.getRelative(BlockFace.NORTH);
    Block south = b.getRelative(BlockFace.SOUTH);
    
    Block otherWest;
    Block otherEast;
    Block otherNorth;
    Block otherSouth;

    // Whichever vertical neighbour is also a door block is the other half. Its side blocks are
    // kept, and the vertical probe steps past it so that up and down land on the blocks capping
    // the whole door.
    if (up.getType() == Material.IRON_DOOR_BLOCK)
    {
      otherWest = up.getRelative(BlockFace.WEST);
      otherEast = up.getRelative(BlockFace.EAST);
      otherNorth = up.getRelative(BlockFace.NORTH);
      otherSouth = up.getRelative(BlockFace.SOUTH);
      up = up.getRelative(BlockFace.UP);
    }
    else
    {
      if (down.getType() == Material.IRON_DOOR_BLOCK)
      {
        otherWest = down.getRelative(BlockFace.WEST);
        otherEast = down.getRelative(BlockFace.EAST);
        otherNorth = down.getRelative(BlockFace.NORTH);
        otherSouth = down.getRelative(BlockFace.SOUTH);
        down = down.getRelative(BlockFace.DOWN);
      }
      else
        return false;
    }
    
    // Obsidian 49
    if (  up.getTypeId()   != 49 
       || down.getTypeId() != 49 
       || east.getTypeId() != 49
       || west.getTypeId() != 49
       || otherWest.getTypeId() != 49
       || otherEast.getTypeId() != 49 )
    {
      // Reached only when the east-west frame fails, so either the east-west or the north-south
      // frame is enough, covering both door orientations.
      if (  up.getTypeId()   != 49 
         || down.getTypeId() != 49 
         || north.getTypeId() != 49
         || south.getTypeId() != 49
         || otherNorth.getTypeId() != 49
         || otherSouth.getTypeId() != 49 )
      return false;
    }
    
    return true;
  }
  
  @EventHandler
  public void onEntityExplode(EntityExplodeEvent event)
  {
    for (Iterator<Block> it = event.blockList().iterator(); it.hasNext();)
    {
      Block b = it.next();

      if (b.getType() == Material.IRON_DOOR_BLOCK && isObsidianDoor(b))
      {
        // Removing through the iterator takes the block out of the explosion's list, so it is not
        // broken.
        it.remove();
      }
    }
  }
}
