package javax.microedition.lcdui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's lcdui forms model, which is not rebuilt here: it keeps state and renders nothing.
 */
public class Form extends Displayable
{
	public final String title;
	public final List<Item> items = new ArrayList<Item>();
	public String url;
	public String loadMsg;

	public Form(String title)
	{
		this.title = title;
	}

	public void append(Item item)
	{
		items.add(item);
	}

	public Item get(int itemNum)
	{
		return items.get(itemNum);
	}

	public void insert(int itemNum, Item item)
	{
		items.add(itemNum, item);
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setLoadMsg(String msg)
	{
		loadMsg = msg;
	}
}
