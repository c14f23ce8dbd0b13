/*
 * Stand-in for the SlideHolder slide-menu widget, which no package registry serves; written from
 * this app's calls alone. Its first child is the menu, shown over the content while open.
 */
package com.agimind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlideHolder extends FrameLayout {
	private View menu;

	public SlideHolder(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		menu = getChildAt(0);
		menu.setVisibility(GONE);
	}

	public boolean isOpened() {
		return menu.getVisibility() == VISIBLE;
	}

	public void toggle() {
		if (isOpened()) {
			close();
		} else {
			menu.setVisibility(VISIBLE);
			menu.bringToFront();
		}
	}

	public void close() {
		menu.setVisibility(GONE);
	}
}
