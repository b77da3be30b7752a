/*
 * Hosts a MeasureSpaceView from a layout and places a button over each line it reports, centred on
 * the line and showing the line's real length. The group makes itself the view's line callback in
 * init, so each new line arrives at onLineAdded. There the pixel length is scaled to a real size,
 * and the button's edit icon opens an EditSizeDialogFragment that can change or delete the line.
 * Buttons are kept in viewList so that clearLines can remove them with the lines. hideEditButtons
 * hides their edit icons before captureScreenshot reads the drawing cache after a delay.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.telnetro.bruynzeelkeukens.AppUtils
import java.text.DecimalFormat
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class MeasureSpaceViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), MeasureSpaceView.OnLineAddedListener, AnkoLogger {

	/**
	 * Overlay buttons in the order onLineAdded created them; clearLines and hideEditButtons walk
	 * this list.
	 */
	var viewList: MutableList<View> = ArrayList()
	var inflater: LayoutInflater? = null
	private var decimalFormat: DecimalFormat? = null

	init {
		inflater = LayoutInflater.from(context)
		inflater?.inflate(R.layout.view_measure_space, this, true)
		findViewById<MeasureSpaceView>(R.id.measure_space_view).callback = this

		decimalFormat = AppUtils().decimalFormat()
	}

	fun formatSize(size: Double): String {
		return context.getString(R.string.dialog_edit_size_meters, decimalFormat?.format(size))
	}

	fun clearLines() {
		findViewById<MeasureSpaceView>(R.id.measure_space_view).clearLines()
		viewList.forEach { removeView(it) }
		viewList.clear()
	}

	fun hideEditButtons(callback: ScreenshotListener) {
		// The cache must be on before captureScreenshot reads drawingCache, and the capture turns
		// it off again. With an empty viewList no capture is scheduled and the callback never
		// runs.
		isDrawingCacheEnabled = true

		viewList.forEachIndexed { index, view ->
			view.findViewById<ImageButton>(R.id.edit_line).visibility = View.GONE
			if (index == viewList.size - 1) {
				captureScreenshot(callback)
			}
		}
	}

	override fun onLineAdded(line: MeasureLine, openEditor : Boolean) {
		val view = inflater?.inflate(R.layout.view_drawn_line_button, this, false)
		val measureSpaceView = findViewById<MeasureSpaceView>(R.id.measure_space_view)
		val realSizePerPixel = measureSpaceView.getRealSizePerPixel()
		// Real size is pixelLength times the real size per pixel, e.g. 200 px at 0.01 per px gives
		// 2.0; the !! below throws if the view returned null.
		val size = realSizePerPixel?.times(line.pixelLength)
		view?.findViewById<TextView>(R.id.line_size)?.text = formatSize(size!!)

		val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

		// Unspecified (0) measure specs give the button's natural size, which is halved below to
		// centre it.
		view?.measure(0, 0)
		val halfWidth = view?.measuredWidth?.div(2)
		val halfHeight = view?.measuredHeight?.div(2)

		val xDiff = line.endX - line.startX
		val yDiff = line.endY - line.startY
		// The angle is only logged; it plays no part in placing the button.
		val angle = Math.atan((yDiff / xDiff).toDouble())
		info("angle: " + Math.toDegrees(angle), null)
		// center the button on the middle of the line
		layoutParams.leftMargin = (line.startX + (xDiff / 2).toInt() - halfWidth!!).toInt()
		// E.g. a line from (100,100) to (300,200) with a 40x20 button gives leftMargin 100+100-20
		// = 180 and topMargin 100+50-10 = 140.
		layoutParams.topMargin = (line.startY + (yDiff / 2).toInt() - halfHeight!!).toInt()
		addView(view, layoutParams)
		viewList.add(view!!)
		view.findViewById<ImageButton>(R.id.edit_line).setOnClickListener {
			val dialog = EditSizeDialogFragment()

			val bundle = Bundle()
			// The dialog is seeded with the line's stored realLength, not the size computed above.
			bundle.putDouble("real_size", line.realLength)
			dialog.arguments = bundle
			dialog.setListener(object : EditSizeDialogFragment.EditSizeListener {
				override fun onSave(size: Double) {
					measureSpaceView.updateLineLength(line, size)
					view.findViewById<TextView>(R.id.line_size).text = formatSize(size)
					dialog.dismiss()
				}

				override fun onDelete() {
					removeView(view)
					measureSpaceView.removeLine(line)
					dialog.dismiss()
				}
			})
			// The cast requires this group to sit inside a MeasureManualActivity.
			dialog.show((context as MeasureManualActivity).supportFragmentManager, "dialog_edit_size")
		}

		if(openEditor){
			// Opens the dialog at once through the same click handler as a user tap.
			view.findViewById<ImageButton>(R.id.edit_line).callOnClick()
		}
	}

	interface ScreenshotListener {
		fun onScreenshot(bitmap: Bitmap)
	}

	fun captureScreenshot(callback: ScreenshotListener) {
		// delay taking screenshot
		Handler().postDelayed({
			val bitmap = Bitmap.createBitmap(drawingCache)
			isDrawingCacheEnabled = false
			callback.onScreenshot(bitmap)
		}, 1000)
	}

	/**
	 * Counts lines in the MeasureSpaceView, not overlay buttons.
	 */
	val lineCount get() = findViewById<MeasureSpaceView>(R.id.measure_space_view).lineCount
}
