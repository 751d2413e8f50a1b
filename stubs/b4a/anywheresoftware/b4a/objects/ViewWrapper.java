// Stand-in for the B4A library: the base of the view wrappers. Left, Top, Width and Height are the layout params.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Wraps the new view and wires its click event where the module has the sub. */
	protected void innerInitialize(final BA ba, T view, String eventName) {
		setObject(view);
		final String click = eventName.toLowerCase(BA.cul) + "_click";
		// This stub wires only the click event. B4A also wires the <event>_longclick sub when the
		// module has one.
		if (ba.subExists(click)) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(v, click);
				}
			});
		}
	}

	private BALayout.LayoutParams place() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
	}

	private void changed() {
		getObject().requestLayout();
	}

	public int getLeft() {
		return place() == null ? 0 : place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		changed();
	}

	public int getTop() {
		return place() == null ? 0 : place().top;
	}

	public void setTop(int top) {
		place().top = top;
		changed();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		changed();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		changed();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
