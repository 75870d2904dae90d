/*
 * Static helpers build javax.microedition.lcdui Forms, fill them with text fields, choice groups,
 * string items, a page URL and commands, show them through NDKMIDlet.display, and read values back
 * by item index. Forms made by Form_Create or webopenview share one listener, cli. When any
 * command fires, it stores the command label, switches the display back to NDKMIDlet.canvas and
 * calls the native NotifyResumeUI. A caller therefore shows a form, waits for that resume notice,
 * then reads Form_GetLastSelection and the field values.
 */
package com.tordetix.droid.Activity;

import com.tordetix.android.Platform;
import com.tordetix.mango.ndk.NDKMIDlet;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class FormCallback 
{	
	private static String lastFormSelection;

	public native void NotifyResumeUI();
	
	/**
	 * The inner listener class needs an enclosing instance, so a throwaway FormCallback is created
	 * here, and NotifyResumeUI is invoked on that object.
	 */
	private static CommandListenerImpl cli = (new FormCallback()).new CommandListenerImpl();
	
	public static Form Form_Create(String title)
	{
		Form form = new Form(title);
		form.setCommandListener(cli);
		return form;
	}

	public static void Form_AppendTextField(Form form, String label, String value, int maxSize, int constraints)
	{
		form.append(new TextField(label,value,maxSize,constraints));
	}
	
	public static void Form_AppendTextFieldWithBtn(Form form, String label, String value, int maxSize, int constraints ,boolean showButton,String btnText)
	{
		form.append(new TextField(label,value,maxSize,constraints ,showButton,btnText));
	}
	
	public static void Form_AppendWappage(Form form, String url)
	{		
		form.setUrl(url);
	}
	
	public static void Form_AppendWappageWithMessage(Form form, String url,String msg)
	{		
		form.setUrl(url);
		form.setLoadMsg(msg);
	}
	
	public static void Form_AddCommand(Form form, String label, int commandType ,int priority)
	{
		Command cmd = new Command(label, commandType, priority);
		
		form.addCommand(cmd);
	}

	public static void Form_Show(Form form)
	{
		NDKMIDlet.display.setCurrent(form);
	}
	
	public static String Form_GetFieldText(Form form, int index)
	{
		// The cast assumes the item at this index is a TextField; any other item type throws
		// ClassCastException. A null text is turned into an empty string.
		String txt = ((TextField)form.get(index)).getString();
		if(txt == null)
			txt = "";
		return txt;
	}
	
	public static void Form_SetTextField(Form form, int index, String val)
	{
		TextField tf = (TextField)form.get(index);
		
		// A null value leaves the field's current text unchanged.
		if(val != null)
			tf.setString(val);
	}
	
	public static String Form_GetLastSelection()
	{
		return lastFormSelection;
	}
	
	private class CommandListenerImpl implements CommandListener
	{
		public void commandAction(Command c, Displayable d) 
		{
			// The label is stored before the display switches and the native side is notified, so
			// Form_GetLastSelection already returns it when NotifyResumeUI runs.
			lastFormSelection = c.getLabel();
			NDKMIDlet.display.setCurrent(NDKMIDlet.canvas);
			FormCallback.this.NotifyResumeUI();
		}
	}
	
	public static void Form_AppendChoiceGroup(Form form, String label, int choiceType,String[] listItem)
	{
		ChoiceGroup cg = new ChoiceGroup(label,choiceType ,listItem,null);
		form.append(cg);
	}

	public static void Form_SetChoiceSelection(Form form, int field, boolean[] selection)
	{
		ChoiceGroup cg = (ChoiceGroup)form.get(field);
		cg.setSelectedFlags(selection);
	}
	
	public static boolean[] Form_GetChoiceSelection(Form form, int field)
	{
		ChoiceGroup cg = (ChoiceGroup)form.get(field);
		// The array is sized to the group's item count and filled by getSelectedFlags; with three
		// items and the second selected it becomes {false, true, false}.
		boolean[] selection = new boolean[cg.size()];
		cg.getSelectedFlags(selection);
		return selection;
	}
	
	public static void Form_InsertStringItem(Form form, int index, String label, String text)
	{
		form.insert(index,new StringItem(label,text));
	}
	
	public static int Form_GetTextFieldCaretPosition(Form form, int index)
	{
		TextField tf = (TextField)form.get(index);
		return  tf.getCaretPosition();
	}
	
	public static void webopenview(String url)
	{
		   // The untitled page form uses the shared listener, so any command on it also returns to
		   // the canvas and resumes the native UI.
		   Form insform = new Form("");
		   insform.setUrl(url);
		   insform.setCommandListener(cli);
		   NDKMIDlet.display.setCurrent(insform);
	}
	
	public static	void opencamera()
	{
		Runnable cameraTask=new Runnable() {
			public void run() {
				NDKCamera.openCaramer();
			}
		};
		// The camera is opened on the main activity's UI thread; the cast requires
		// Platform.mainActivity to be a NitianActivity.
		NitianActivity nactivity=(NitianActivity)Platform.mainActivity;	
		nactivity.runOnUiThread(cameraTask);	
	}
}
