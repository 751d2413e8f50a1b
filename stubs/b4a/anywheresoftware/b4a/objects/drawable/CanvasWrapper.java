// Stand-in for the B4A library: a canvas that draws on a bitmap shown as a view's background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	private Canvas canvas;
	private View target;

	public void Initialize(View view) {
		Bitmap b = Bitmap.createBitmap(Math.max(1, view.getLayoutParams().width), Math.max(1, view.getLayoutParams().height), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(b);
		target = view;
		view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
	}

	public void DrawBitmapRotated(Bitmap bitmap, Rect src, Rect dest, float degrees) {
		canvas.save();
		canvas.rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
		canvas.drawBitmap(bitmap, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
		canvas.restore();
		// This stub redraws the view after every draw. In B4A a drawing shows only once the app
		// calls Invalidate on the view itself.
		target.invalidate();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
