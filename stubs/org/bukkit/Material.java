// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
  /**
   * Only three constants, unlike Bukkit's full list, so valueOf throws on any other name.
   */
  AIR(0), OBSIDIAN(49), IRON_DOOR_BLOCK(71);

  public final int id;

  Material(int id)
  {
    this.id = id;
  }
}
