/*
 * Feeds world.txt to the stub server as standard input, runs it, and expects the explosion block
 * list it prints to hold exactly these three blocks.
 */
package net.talvevio.obsidiandoors;

import java.io.*;

import org.bukkit.Server;
import org.junit.*;

public class ObsidianDoorsTest
{
  @Test
  public void explosionDestroysOnlyUnframedDoors() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setIn(new FileInputStream("world.txt"));
    System.setOut(new PrintStream(out));
    Server.main(null);
    Assert.assertEquals("[Block[x=3, y=1, z=0], Block[x=3, y=2, z=0], Block[x=5, y=1, z=0]]\n", out.toString());
  }
}
