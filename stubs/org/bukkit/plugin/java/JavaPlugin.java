// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;

public class JavaPlugin
{
  public void onEnable()
  {
  }

  public Server getServer()
  {
    // A new stub server on each call, unlike Bukkit's single instance.
    return new Server();
  }

  public Logger getLogger()
  {
    return Logger.getLogger(getClass().getName());
  }
}
