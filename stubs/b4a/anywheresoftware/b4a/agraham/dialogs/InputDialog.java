// Stand-in for the B4A Dialogs library: the modal date dialog. Show keeps dispatching the main
// looper's messages until the dialog is answered, then returns the response.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.Calendar;

public class InputDialog {
	public static class DateDialog {
		private long dateTicks;
		private int response = Common.DialogResponse.CANCEL;
		private boolean answered;

		public void setDateTicks(long ticks) {
			dateTicks = ticks;
		}

		public long getDateTicks() {
			return dateTicks;
		}

		public int getResponse() {
			return response;
		}

		/**
		 * The message and icon are ignored here, while the Dialogs library shows both.
		 */
		public int Show(String title, String message, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
			final Calendar c = Calendar.getInstance();
			c.setTimeInMillis(dateTicks);
			final DatePicker picker = new DatePicker(ba.context);
			picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					response = which;
					if (which == DialogInterface.BUTTON_POSITIVE) {
						c.clear();
						c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
						dateTicks = c.getTimeInMillis();
					}
					answered = true;
				}
			};
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(picker);
			if (positive.length() > 0)
				b.setPositiveButton(positive, answer);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, answer);
			if (negative.length() > 0)
				b.setNegativeButton(negative, answer);
			b.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface d) {
					response = Common.DialogResponse.CANCEL;
					answered = true;
				}
			});
			AlertDialog dialog = b.show();
			answered = false;
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (!answered) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
			dialog.dismiss();
			return response;
		}
	}
}
