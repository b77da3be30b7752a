/*
 * Dialog for typing one size value, prefilled from the "real_size" argument when it is above zero.
 * It reports through an optional EditSizeListener: Delete calls onDelete, and Save parses the text
 * with the shared DecimalFormat and calls onSave with the number. Views are found through
 * findCachedView, which memoises lookups in viewCache until onDestroyView clears it. Arguments
 * must be set before the view is created. A missing "real_size" key reads as 0.0 and leaves the
 * field unfilled, and with no listener set both buttons do nothing.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import kotlin.text.StringsKt;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.anko.LoggingKt;

import com.telnetro.bruynzeelkeukens.AppUtils;
import nl.bruynzeel.keukenidee.R;

import java.text.DecimalFormat;
import java.util.HashMap;

public final class EditSizeDialogFragment extends DialogFragment
		implements AnkoLogger {

	/**
	 * The same formatter formats the prefilled size and parses the saved text, so display and
	 * parsing follow one pattern.
	 */
	private final DecimalFormat formatter;
	private HashMap viewCache;
	private EditSizeListener listener;

	public EditSizeDialogFragment() {
		super();
		this.formatter = new AppUtils().decimalFormat();
	}

	public final DecimalFormat getFormatter() {
		return this.formatter;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
				  final Bundle savedInstanceState) {
		return inflater == null ? null :
				inflater.inflate(nl.bruynzeel.keukenidee.R.layout.dialog_line, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final Bundle arguments = this.getArguments();
		final double realSize = arguments.getDouble("real_size");
		// Zero or negative sizes, including the 0.0 read for a missing key, leave the text field
		// as the layout defines it.
		if (realSize > 0) {
			final EditText editText = (EditText) this
					.findCachedView(R.id.edit_size_edit_text);
			editText.setText((CharSequence) this.formatter.format(realSize));
		}
		final Button deleteBtn = (Button) this.findCachedView(R.id.delete);
		deleteBtn.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
			@Override
			public final void onClick(final View it) {
				final EditSizeDialogFragment
						.EditSizeListener listener
						= EditSizeDialogFragment.this.getListener();
				if (listener != null) {
					listener.onDelete();
				}
			}
		}));
		final Button saveBtn = (Button) this.findCachedView(R.id.save);
		saveBtn.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
			@Override
			public final void onClick(final View it) {
				// Empty text gives 0.0 directly; unparseable text is logged and not saved.
				double newSize;
				try {
					final EditText editText = (EditText) EditSizeDialogFragment
							.this.findCachedView(R.id.edit_size_edit_text);
					final String extractedValue = editText.getText().toString();
					// A typed '.' is read as ',' before parsing with the formatter
					newSize = extractedValue.length() > 0
							? EditSizeDialogFragment.this.getFormatter().parse
							(StringsKt.replace(extractedValue, ".",
							",", false)).doubleValue() : 0.0d;
				} catch (final Exception e) {
					LoggingKt.error(EditSizeDialogFragment.this,
							"Exception saving line value: ", (Throwable) e);
					// Returning skips the listener, so a parse failure reaches no caller and is
					// only logged.
					return;
				}
				final EditSizeDialogFragment.EditSizeListener listener
						= EditSizeDialogFragment.this.getListener();
				if (listener != null) {
					listener.onSave(newSize);
				}
			}
		}));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the cache stops views of the destroyed hierarchy from being returned once a new
		// view is created.
		this.clearViewCache();
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.setTitle(nl.bruynzeel.keukenidee.R.string.dialog_edit_size_title);
		// SOFT_INPUT_STATE_VISIBLE asks for the keyboard to be shown when the dialog opens.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		return dialog;
	}

	@Override
	public String getLoggerTag() {
		return AnkoLogger.DefaultImpls.getLoggerTag(this);
	}

	public void clearViewCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}
	}

	/**
	 * Looks the id up in the cache, falling back to findViewById on the current root and caching
	 * that result. If getView() is still null, it returns null without caching, so a later call
	 * retries.
	 */
	public View findCachedView(final int viewId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(viewId);
		if (view == null) {
			View rootView = this.getView();
			if (rootView == null) {
				return null;
			}
			view = rootView.findViewById(viewId);
			this.viewCache.put(viewId, view);
		}
		return view;
	}

	public final void setListener(final EditSizeDialogFragment
										  .EditSizeListener listener) {
		this.listener = listener;
	}

	public final EditSizeDialogFragment.EditSizeListener getListener() {
		return this.listener;
	}

	public interface EditSizeListener {
		void onSave(final double newSize);

		void onDelete();
	}
}
