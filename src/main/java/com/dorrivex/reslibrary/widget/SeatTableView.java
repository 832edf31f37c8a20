/*
 * Draws a SeatListBean as a grid of rounded squares, one per seat, placed by its 1-based row and
 * column, and turns a finger lift over a free seat into toggle(). The chosen seats live in the
 * selected list. Every change goes through changed(), which redraws and reports that same list to
 * the listener. onDraw and onTouchEvent share the cell size from cell() and the same horizontal
 * centring, so a tap maps back to the square that was drawn there.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorrivex.reslibrary.bean.SeatBean;
import com.dorrivex.reslibrary.bean.SeatListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat map of the seat selection page: one square per seat (grey when sold, purple when
 * chosen); a tap on a free seat chooses it or gives it back.
 */
public class SeatTableView extends View {

    public interface OnSeatsChangedListener {
        void onSeatsChanged(List<SeatBean> selected);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Handed out as is by getSelected() and by the listener; cleared whenever new seats are set.
     */
    private final List<SeatBean> selected = new ArrayList<>();
    private SeatListBean seats;
    private OnSeatsChangedListener listener;

    public SeatTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSeats(SeatListBean seats) {
        this.seats = seats;
        // Selections belong to the old map, so they are dropped and the listener hears an empty
        // list.
        selected.clear();
        changed();
    }

    public void setOnSeatsChangedListener(OnSeatsChangedListener listener) {
        this.listener = listener;
    }

    public List<SeatBean> getSelected() {
        return selected;
    }

    /**
     * Chooses a free seat, or gives back a chosen one.
     */
    public void toggle(SeatBean seat) {
        // List.remove reports whether the seat was present, so one call both tests and deselects;
        // seats are matched by equals.
        if (!selected.remove(seat)) {
            selected.add(seat);
        }
        changed();
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onSeatsChanged(selected);
        }
    }

    private float cell() {
        // The largest square that fits both ways; e.g. 800x600 with 10 columns and 5 rows gives
        // min(80, 120) = 80. It is called only after the null check on seats.
        return Math.min(getWidth() / (float) seats.columnCount, getHeight() / (float) seats.rowCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (seats == null || seats.seats == null) {
            return;
        }
        float cell = cell();
        // Centres the grid horizontally: 800 - 80*10 = 0, so left is 0 here; rows always start at
        // the top edge.
        float left = (getWidth() - cell * seats.columnCount) / 2;
        for (SeatBean seat : seats.seats) {
            // A sold seat is grey even if it is in selected; otherwise chosen seats get the purple
            // and all others the free colour.
            paint.setColor(seat.getSold() == 1 ? Color.LTGRAY : selected.contains(seat) ? Color.parseColor("#8a5cf5") : Color.parseColor("#7ed321"));
            rect.set(left + (seat.getColumn() - 1) * cell, (seat.getRow() - 1) * cell, left + seat.getColumn() * cell, seat.getRow() * cell);
            // Shrinks each square by an eighth of a cell on every side, leaving gaps between
            // seats.
            rect.inset(cell / 8, cell / 8);
            canvas.drawRoundRect(rect, cell / 8, cell / 8, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (seats == null || seats.seats == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = cell();
            // Reverses the drawing position: x 250 with left 0 and cell 80 gives 3.125, cut down
            // to 3, so column 4.
            int column = (int) ((event.getX() - (getWidth() - cell * seats.columnCount) / 2) / cell) + 1;
            int row = (int) (event.getY() / cell) + 1;
            for (SeatBean seat : seats.seats) {
                // Sold seats are ignored, and every free seat at that row and column is toggled.
                if (seat.getRow() == row && seat.getColumn() == column && seat.getSold() == 0) {
                    toggle(seat);
                }
            }
            // Reports the tap as a click for accessibility and for any click listener.
            performClick();
        }
        // Every event is consumed once seats exist, so the view keeps the gesture and its
        // ACTION_UP arrives here.
        return true;
    }
}
