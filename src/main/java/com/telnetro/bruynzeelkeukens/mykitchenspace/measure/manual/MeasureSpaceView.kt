/*
 * Provides a grid drawing surface where each touch gesture adds one straight line between grid
 * points. A press snaps the start to the nearest grid intersection, and moves only redraw a live
 * preview. On release the end point is snapped too, and a line longer than 50 pixels is drawn into
 * the off-screen bitmap and appended to lines as a MeasureLine. onDraw paints the grid, then that
 * bitmap, then the preview. Each new line's real length is scaled from the last stored line, and
 * callback hears about every added line and whether it is the first.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger

class MeasureSpaceView : View, AnkoLogger {

    /**
     * Off-screen bitmap holding committed lines; onSizeChanged creates it, and canvas draws into
     * it.
     */
    var bitmap: Bitmap? = null
    var canvas: Canvas? = null
    /**
     * Latest touch position, set on every touch event before handleTouch runs.
     */
    var mX: Float = 0f
    var mY: Float = 0f
    /**
     * Snapped start of the line in progress, always a multiple of the cell size.
     */
    var startX: Float = 0f
    var startY: Float = 0f
    var drawing: Boolean = false
    var callback: OnLineAddedListener? = null
    var paint: Paint
    var paintBg: Paint
    var paintEdit: Paint
    var paintGrid: Paint
    /**
     * Grid spacing in pixels; touch points snap to multiples of these.
     */
    var cellHeight = 120
    var cellWidth = 120
    var cellRows = 30
    var cellColumns = 30
    /**
     * Minimum finger travel, in pixels on either axis from the snapped start, before a preview is
     * drawn.
     */
    val touchTolerance = 4f
    val lines = mutableListOf<MeasureLine>()

    constructor(context: Context) : this(context, null) { }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) { }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        paint = Paint(Paint.DITHER_FLAG)
        paintEdit = Paint(Paint.DITHER_FLAG)
        paintBg = Paint(Paint.DITHER_FLAG)
        paintGrid = Paint(Paint.DITHER_FLAG)

        // setup the paint for the line
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 16f
        // Dashes are 20 px on and 20 px off; drawn over the solid yellow paintBg stroke of the
        // same width, the gaps show yellow.
        paint.pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)

        // setup the edit paint
        paintEdit.isAntiAlias = true
        paintEdit.isDither = true
        paintEdit.color = Color.RED
        paintEdit.style = Paint.Style.FILL

        // setup the paint for the background line
        paintBg.isAntiAlias = true
        paintBg.isDither = true
        paintBg.color = Color.YELLOW
        paintBg.style = Paint.Style.STROKE
        paintBg.strokeWidth = 16f

        // setup the paint for the grid
        paintGrid.isAntiAlias = true
        paintGrid.isDither = true
        paintGrid.style = Paint.Style.FILL_AND_STROKE
        paintGrid.color = ContextCompat.getColor(context, R.color.grid_background)
        paintGrid.strokeWidth = 2f
        paintGrid.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Draws cellRows horizontal lines at y = 0, 120, …, 3480 across the full width; the
        // columns below work the same way.
        for (row in 0..cellRows - 1) {
            canvas?.drawLine(0f, (row * cellHeight).toFloat(), width.toFloat(), (row * cellHeight).toFloat(), paintGrid)
        }

        for (column in 0..cellColumns - 1) {
            canvas?.drawLine((column * cellWidth).toFloat(), 0f, (column * cellWidth).toFloat(), height.toFloat(), paintGrid)
        }

        canvas?.drawBitmap(bitmap, 0f, 0f, paint)

        if (drawing) {
            val dx = Math.abs(mX - startX)
            val dy = Math.abs(mY - startY)

            // Example: start snapped to (240, 120), finger at (242, 121): dx 2 and dy 1 are both
            // under 4, so no preview is drawn.
            if (dx >= touchTolerance || dy >= touchTolerance) {
                canvas?.drawLine(startX, startY, mX, mY, paintBg)
                canvas?.drawLine(startX, startY, mX, mY, paint)
            }
        }
    }

    interface OnLineAddedListener {
        fun onLineAdded(line: MeasureLine, first: Boolean)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each size change starts from a blank bitmap.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        mX = event!!.x
        mY = event.y
        handleTouch(event)
        // Returning true claims the gesture, so the MOVE and UP events keep arriving.
        return true
    }

    private fun addLine(sX: Float, sY: Float, eX: Float, eY: Float, length: Double) {
        val line = MeasureLine(sX, sY, eX, eY, length)
        // The scale is read before the new line is added, so it comes from the previous last line;
        // for the first line it is 0.0 and realLength becomes 0.0.
        line.realLength = getRealSizePerPixel()?.times(length) as Double

        lines.add(line)

        // first is true only when this line is the sole entry in lines.
        callback?.onLineAdded(line, lines.size == 1)
    }


    private fun handleTouch(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                drawing = true
                // Rounds to the nearest grid point: y 170 / 120 = 1.42 → row 1 → 120, x 190 / 120
                // = 1.58 → column 2 → 240.
                val row = Math.round(mY / cellHeight)
                val column = Math.round(mX / cellWidth)
                startX = (column * cellWidth).toFloat()
                startY = (row * cellHeight).toFloat()
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                drawing = false
                val row = Math.round(mY / cellHeight)
                val column = Math.round(mX / cellWidth)
                val stopX = (column * cellWidth).toFloat()
                val stopY = (row * cellHeight).toFloat()
                val length = distanceFromStart(stopX, stopY)

                // don't allow lines shorter than 50 pixels
                if (length > 50) {
                    canvas?.drawLine(startX, startY, stopX, stopY, paintBg)
                    canvas?.drawLine(startX, startY, stopX, stopY, paint)

                    addLine(startX, startY, stopX, stopY, length)
                }

                invalidate()
            }
        }
    }

    fun distanceFromStart(x2: Float, y2: Float): Double {
        // calculate the distance between two points
        val diffX = x2 - startX
        val diffY = y2 - startY
        return Math.sqrt(Math.pow(diffX.toDouble(), 2.0) + Math.pow(diffY.toDouble(), 2.0))
    }

    fun clearLines() {
        // Wipes the bitmap and the list; onDraw still redraws the grid.
        canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        lines.clear()
        invalidate()
    }

    fun removeLine(line: MeasureLine) {
        // clear the line to remove it
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.strokeWidth = paint.strokeWidth + 4
        paintBg.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paintBg.strokeWidth = paintBg.strokeWidth + 4
        canvas?.drawLine(line.startX, line.startY, line.endX, line.endY, paintBg)
        canvas?.drawLine(line.startX, line.startY, line.endX, line.endY, paint)
        paint.xfermode = null
        paint.strokeWidth = paint.strokeWidth - 4
        paintBg.xfermode = null
        paintBg.strokeWidth = paintBg.strokeWidth - 4

        // Removes the first entry equal to line.
        lines.remove(line)
        invalidate()
    }

    fun updateLineLength(line: MeasureLine, length: Double) {
        val position = lines.indexOf(line)

        // Does nothing when line is not in lines.
        if (position >= 0) {
            line.realLength = length
            lines.set(position, line)
        }
    }

    fun getRealSizePerPixel(): Double? {
        // Uses the last line; an empty list gives null and so 0.0, as does a realLength of 0 or
        // less. Example: realLength 300 over pixelLength 120 gives 2.5 per pixel.
        val line = lines.getOrNull(lines.lastIndex)

        return when {
            line != null && line.realLength > 0.0 -> line.realLength / line.pixelLength
            else -> 0.0
        }
    }

    val lineCount: Int get() = lines.size
}
