/*
 * Stateless Android helpers for views, images, files and numbers that other code calls directly,
 * passing a Context where resources are needed. The help bubble methods work as a pair: the short
 * form fixes the delay and hands off to the longer one. Storage helpers fit together as a capture
 * flow: the pictures folder gives a place to save, and the scanner broadcast makes a saved file
 * visible to other apps. The Anko logger tag is used for the one error this class logs.
 */
package com.telnetro.bruynzeelkeukens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.BubbleTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import nl.bruynzeel.keukenidee.R;

public final class AppUtils implements org.jetbrains.anko.AnkoLogger {

    public final int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The float product is truncated, not rounded: 3 dp at density 1.5 gives 4.5 and returns
        // 4.
        return (int)((float)dp * displayMetrics.density);
    }

    public final Spanned fromHtmlText(String html) {
        // Legacy mode on API 24 and up gives the same block handling as the single-argument
        // overload used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public final File getPicturesDirectory(Context context) {
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name)
        );
        // Create the storage directory if it does not exist
        if (!file.mkdirs()) {
            // mkdirs also returns false when the folder already exists, so this message is logged
            // in that case too; the path is returned either way.
            org.jetbrains.anko.LoggingKt.error(this, "Directory not created", null);
        }
        return file;
    }

    public final String encodeJpegBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the top JPEG setting, and the whole compressed image is held in memory
        // before encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        // DEFAULT flags make the output contain line breaks, so callers get a multi-line string.
        String base64 =  Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return base64;
    }

    public final DecimalFormat decimalFormat() {
        Locale locale = new Locale("nl_NL");
        DecimalFormatSymbols decimalFormatSymbol = new DecimalFormatSymbols(locale);
        // Forcing the separator makes the comma independent of what the locale lookup resolves to.
        decimalFormatSymbol.setDecimalSeparator(',');
        // At most two fraction digits with no trailing zeros and no forced integer digit: 2.456
        // gives "2,46", 3.50 gives "3,5" and 0.5 gives ",5".
        return new DecimalFormat("#.##", decimalFormatSymbol);
    }

    public final void showHelpBubble(Context context,
                                     ViewGroup root,
                                     int help,
                                     View anchor) {
        // Passes 10_000 as the delay given to setCancelOnLater.
        showHelpBubbleFor(context, root, help, anchor, 10_000);
    }

    public final void showHelpBubbleFor(Context context,
                                        ViewGroup root,
                                        int help,
                                        View anchor,
                                        long duration) {
        // Passing root with attachToRoot false lets the layout take its params from root while the
        // view stays detached for the popup window.
        View view = LayoutInflater.from(context).inflate(R.layout.help_bubble, root, false);
        BubbleTextView button = (BubbleTextView) view.findViewById(R.id.popup);
        // help is a string resource id, so the int overload of setText loads the text.
        button.setText(help);
        final BubblePopupWindow dialog = new BubblePopupWindow(view,
                (BubbleTextView) view.findViewById(R.id.popup));
        dialog.setCancelOnTouch(true);
        dialog.setCancelOnTouchOutside(true);
        // The bubble closes on a touch inside, a touch outside, or once the delay passes,
        // whichever comes first.
        dialog.setCancelOnLater(duration);
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.margin_16dp);
        // The arrow points up at the anchor, offset by the 16dp margin converted to pixels.
        dialog.showArrowTo(anchor, BubbleStyle.ArrowDirection.Up, margin);
    }

    public final void scanMediaFile(
            Context context,
            String path
    ) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        intent.setData(contentUri);
        // The broadcast asks the media scanner to index the file so galleries list it.
        context.sendBroadcast(intent);
    }

    @Override
    public String getLoggerTag() {
        return org.jetbrains.anko.AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
