package javax.microedition.lcdui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's lcdui forms model, which is not rebuilt here: it keeps state and renders nothing.
 */
public class Displayable
{
	public final List<Command> commands = new ArrayList<Command>();
	public CommandListener listener;

	public void addCommand(Command cmd)
	{
		commands.add(cmd);
	}

	public void setCommandListener(CommandListener l)
	{
		listener = l;
	}
}
