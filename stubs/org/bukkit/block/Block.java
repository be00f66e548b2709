// Bukkit API stand-in.
package org.bukkit.block;

import java.util.*;

import org.bukkit.Material;

public record Block(int x, int y, int z)
{
  public static final Map<Block, Material> WORLD = new HashMap<>();

  public Block getRelative(BlockFace face)
  {
    return new Block(x + face.x, y + face.y, z + face.z);
  }

  public Material getType()
  {
    // Reads a static map filled from input, with AIR for unlisted positions, not a live world.
    return WORLD.getOrDefault(this, Material.AIR);
  }

  public int getTypeId()
  {
    return getType().id;
  }
}
