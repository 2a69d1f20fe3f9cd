/*
 * Draws a grid of cells as a voice level meter, with each column filled from the bottom to a
 * height taken from the current energy plus a random spread. updateLayout sizes the grid from the
 * view size and the empty cell drawable, and recomputeLevels turns the energy into per-column
 * heights. A handler loop runs every 200 ms, either reading energy from the voice engine or,
 * during the idle animation, feeding in random energy. stopAnimation ends both loops and clears
 * the grid.
 */
package com.tencent.qt.qtx.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.room.SizePair;
import com.tencent.qt.base.util.RandomUtils;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.qtx.R;

public class VoiceEnergyPanel extends View {
	private final static int MAX_ENERGY = 65535;
	private final static int MAX_COLUMN_COUNT = 30;
	private final static int MSG_UPDATE_ENEGY = 1;
	private final static int MSG_IDLE_ANIMATE = 2;
	// Drawing.
	private Drawable emptyDrawable, fillDrawable;
	private SizePair cell, gap;
	private int rowCount, columnCount, offsetX, offsetY;
	/**
	 * levels holds one filled-cell count per column, with room for MAX_COLUMN_COUNT * 2 columns.
	 */
	private int energy, levels[];
	int drawX = 0, drawY = 0;
	
	private class EnergyHandler extends Handler {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_UPDATE_ENEGY:
				updateFromVoiceManager();
				// Reschedules only while the flag is set, so clearing it and removing pending
				// messages ends the loop.
				if (monitoring) {
					this.sendEmptyMessageDelayed(MSG_UPDATE_ENEGY, 200);
				}
				break;
				
			case MSG_IDLE_ANIMATE:
				updateIdleEnergy();
				if (idleAnimating) {
					this.sendEmptyMessageDelayed(MSG_IDLE_ANIMATE, 200);
				}
			}
		}
	}
	
	private EnergyHandler handler;
	
	private boolean idleAnimating = false;
	private boolean monitoring = false;
	
	public VoiceEnergyPanel(Context context) {
		super(context);
		init();
	}

	public VoiceEnergyPanel(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VoiceEnergyPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		energy = 0;
		emptyDrawable = getResources().getDrawable(R.drawable.voice_energy_empty);
		fillDrawable = getResources().getDrawable(R.drawable.voice_energy_fill);
		cell = new SizePair();
		cell.width = emptyDrawable.getIntrinsicWidth();
		cell.height = emptyDrawable.getIntrinsicHeight();
		// Each grid step is one pixel larger than a cell, which leaves a one-pixel gap between
		// neighbouring cells.
		gap = new SizePair(); gap.width = cell.width + 1; gap.height = cell.height + 1;
		rowCount = 0; columnCount = 0; offsetX = 0; offsetY = 0;
		levels = new int[MAX_COLUMN_COUNT * 2];
		handler = new EnergyHandler();
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (updateLayout())
			invalidate();
	}

	public void setEnergy(int energy) {
		// When the energy is unchanged the recompute is skipped, so the random columns reshuffle
		// only when the energy changes.
		if (energy != this.energy) {
			this.energy = energy;
			recomputeLevels();
			invalidate();
		}
	}
	
	private boolean updateLayout() {
		int _columnCount = columnCount;
		int _rowCount = rowCount;
		int _offsetX = offsetX;
		int _offsetY = offsetY;
		
		int columnW = gap.width, rowH = gap.height;
		
		{
			// Adding 1 lets the last cell fit without a trailing gap: a width of 119 with 12-pixel
			// steps gives 120 / 12 = 10 columns.
			int availableW = getWidth() + 1;
			// Capped at the length of levels, so onDraw never reads past the array.
			columnCount = Math.min(availableW / columnW, levels.length);
			offsetX = (availableW - columnCount * columnW) / 2;
		}
		
		{
			int availableH = getHeight() + 1;
			rowCount = availableH / rowH;
			// Half of the leftover height centres the grid vertically, as offsetX does
			// horizontally.
			offsetY = (availableH % rowH) / 2;
		}
		
		// Levels are recomputed only when the grid changes, and the return value tells
		// onSizeChanged whether to redraw.
		if (_columnCount != columnCount || _rowCount != rowCount
				|| _offsetX != offsetX || _offsetY != offsetY) {
			recomputeLevels();
			return true;
		}
		
		return false;
	}
	
	private void recomputeLevels() {
		// Percentage of the maximum energy: 32768 gives 50.
		int perc = energy * 100 / 65535;
		int start = Math.max(perc - 10, 0);
		int range = Math.min(perc + 50, 100) - start;
		for (int i = 0; i < columnCount; i++) {
			// Start plus a random offset below range, scaled to rows: with perc 50, start is 40
			// and range is 60, and with 10 rows a value of 70 gives 7 filled cells.
			int level = (start + RandomUtils.randomInt(range)) * rowCount / 100;
			levels[i] = level;
		}
	}
	
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < columnCount; i++) {
			// Calculate base line for column i
			drawX = offsetX + gap.width * i;
			drawY = offsetY;
			int level = levels[i];
			int j = 0;
			// Empty cells are drawn from the top, then filled ones, so the fill rises from the
			// bottom: a level of 3 in 10 rows gives 7 empty cells and then 3 filled.
			for (; j < rowCount - level; j++) {
				emptyDrawable.setBounds(drawX, drawY, cell.width + drawX, cell.height + drawY);
				emptyDrawable.draw(canvas);
				drawY += gap.height;
			}
			for (; j < rowCount; j++) {
				fillDrawable.setBounds(drawX, drawY, cell.width + drawX, cell.height + drawY);
				fillDrawable.draw(canvas);
				drawY += gap.height;
			}
		}
	}

	protected void updateFromVoiceManager() {
		// The engine is looked up on every poll, and a null result leaves the energy unchanged.
		VoiceManager manager = (VoiceManager)ChannelHost.getInstance().getService("voice_engine");
		if (manager != null) {
			setEnergy(manager.getStatus());
		}
	}
	
	// reset voice data,and prepare for start
	public void resetLevels() {
		energy = 0;
		// Clears every slot, not just the visible columns, so a later layout starts from zero.
		for (int i = 0; i < levels.length; i++) {
			levels[i] = 0;
		}
		invalidate();
	}
	
	public void startIdleAnimation() {
		// Ignored while already running, so repeated calls do not start a second message chain.
		if (!idleAnimating) {
			// Idle animation and monitoring cannot run together, so monitoring and its pending
			// message are stopped first.
			if (monitoring) {
				monitoring = false;
				handler.removeMessages(MSG_UPDATE_ENEGY);
			}
			idleAnimating = true;
			handler.sendEmptyMessage(MSG_IDLE_ANIMATE);
		}
	}
	
	public void stopAnimation() {
		idleAnimating = false;
		monitoring = false;
		handler.removeMessages(MSG_UPDATE_ENEGY);
		handler.removeMessages(MSG_IDLE_ANIMATE);
		// Runs after the pending messages are removed, so no queued update refills the grid once
		// it is cleared.
		resetLevels();
	}
	
	private void updateIdleEnergy() {
		setEnergy(RandomUtils.randomInt(MAX_ENERGY));
	}
}
