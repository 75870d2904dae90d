/*
 * Calls the static FormCallback helpers on forms and checks the results through the forms model
 * and NDKMIDlet's display. The tests cover fields, choices and the caret, a command that returns
 * to the game canvas, forms that carry a web page, and the camera intent.
 */
package com.tordetix.droid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import com.tordetix.droid.Activity.FormCallback;
import com.tordetix.mango.ndk.NDKMIDlet;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class FormsTest extends AppTest
{
	@Test
	public void formFieldsChoicesAndCaret()
	{
		Form form = FormCallback.Form_Create("Login");
		FormCallback.Form_AppendTextField(form, "Name", "ann", 16, 0);
		// The null text is read back as an empty string.
		FormCallback.Form_AppendTextFieldWithBtn(form, "Pass", null, 16, 0, true, "Go");
		FormCallback.Form_AppendChoiceGroup(form, "Server", 1, new String[] {"a", "b", "c"});
		// The insert at index 0 shifts the others: Note is 0, Name 1, Pass 2, Server 3. The
		// indexes below follow this order.
		FormCallback.Form_InsertStringItem(form, 0, "Note", "hello");
		FormCallback.Form_Show(form);
		assertSame(form, NDKMIDlet.display.current);
		assertEquals("ann", FormCallback.Form_GetFieldText(form, 1));
		assertEquals("", FormCallback.Form_GetFieldText(form, 2));
		// The helper is expected to ignore null and keep the old text, so field 1 still reads
		// "ann".
		FormCallback.Form_SetTextField(form, 1, null);
		assertEquals("ann", FormCallback.Form_GetFieldText(form, 1));
		FormCallback.Form_SetChoiceSelection(form, 3, new boolean[] {false, true, false});
		assertArrayEquals(new boolean[] {false, true, false}, FormCallback.Form_GetChoiceSelection(form, 3));
		// The caret stands at the end of the text, and "ann" has length 3.
		assertEquals(3, FormCallback.Form_GetTextFieldCaretPosition(form, 1));
	}

	@Test
	public void commandReturnsToTheCanvas()
	{
		Form form = FormCallback.Form_Create("Login");
		FormCallback.Form_AddCommand(form, "OK", 4, 1);
		FormCallback.Form_Show(form);
		// Calls the listener directly, as if OK were pressed. The last selection must then be the
		// label, and the display must be back on the canvas.
		form.listener.commandAction(form.commands.get(0), form);
		assertEquals("OK", FormCallback.Form_GetLastSelection());
		assertSame(NDKMIDlet.canvas, NDKMIDlet.display.current);
	}

	@Test
	public void webPageForms()
	{
		FormCallback.webopenview("http://localhost/notice");
		assertEquals("http://localhost/notice", ((Form) NDKMIDlet.display.current).url);
		Form form = FormCallback.Form_Create("News");
		FormCallback.Form_AppendWappageWithMessage(form, "http://localhost/news", "loading");
		assertEquals("http://localhost/news", form.url);
		assertEquals("loading", form.loadMsg);
	}

	@Test
	public void openCameraStartsImageCapture()
	{
		// Expects the image capture intent to be started on the activity under test, which is also
		// Platform.mainActivity.
		FormCallback.opencamera();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(controller.get()).getNextStartedActivity().getAction());
	}
}
