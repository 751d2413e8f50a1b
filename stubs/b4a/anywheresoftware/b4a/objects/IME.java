// Stand-in for the B4A library: input filters that let only the given characters and length through.
package anywheresoftware.b4a.objects;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;

public class IME {
	public void Initialize(String eventName) {
	}

	private static void addFilter(EditText edit, InputFilter filter) {
		InputFilter[] filters = Arrays.copyOf(edit.getFilters(), edit.getFilters().length + 1);
		filters[filters.length - 1] = filter;
		edit.setFilters(filters);
	}

	public void SetCustomFilter(EditText edit, int inputType, final String acceptedChars) {
		edit.setInputType(inputType);
		addFilter(edit, new InputFilter() {
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder kept = new StringBuilder();
				for (int i = start; i < end; i++) {
					if (acceptedChars.indexOf(source.charAt(i)) >= 0)
						kept.append(source.charAt(i));
				}
				return kept.length() == end - start ? null : kept;
			}
		});
	}

	public void SetLengthFilter(EditText edit, int maxLength) {
		addFilter(edit, new InputFilter.LengthFilter(maxLength));
	}
}
