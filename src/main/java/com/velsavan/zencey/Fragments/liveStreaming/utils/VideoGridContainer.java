package com.velsavan.zencey.Fragments.liveStreaming.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the video of each user of a live session in a grid: one user fills the view, two stand
 * one above the other, more share two columns. The local user's video comes first.
 */
public class VideoGridContainer extends RelativeLayout {

    private final List<Integer> uids = new ArrayList<>();
    private final List<SurfaceView> surfaces = new ArrayList<>();
    /** Whether the first entry is the local user's video. */
    private boolean hasLocal;

    public VideoGridContainer(Context context) {
        super(context);
    }

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGridContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds the user's video; a user already shown gets the new surface in place of the old. */
    public void addUserVideoSurface(int uid, SurfaceView surface, boolean local) {
        if (surface == null) {
            return;
        }
        int index = indexOf(uid, local);
        if (index >= 0) {
            removeView(surfaces.get(index));
            surfaces.set(index, surface);
        } else if (local) {
            uids.add(0, uid);
            surfaces.add(0, surface);
            hasLocal = true;
        } else {
            uids.add(uid);
            surfaces.add(surface);
        }
        addView(surface);
        placeVideos();
    }

    public void removeUserVideo(int uid, boolean local) {
        int index = indexOf(uid, local);
        if (index < 0) {
            return;
        }
        removeView(surfaces.get(index));
        uids.remove(index);
        surfaces.remove(index);
        if (local) {
            hasLocal = false;
        }
        placeVideos();
    }

    /** The local user is kept first, so it is looked up there only. */
    private int indexOf(int uid, boolean local) {
        if (local) {
            return !uids.isEmpty() && uids.get(0) == uid && isLocal(0) ? 0 : -1;
        }
        for (int i = 0; i < uids.size(); i++) {
            if (uids.get(i) == uid && !isLocal(i)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isLocal(int index) {
        return index == 0 && hasLocal;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        placeVideos();
    }

    private void placeVideos() {
        int count = surfaces.size();
        if (count == 0) {
            return;
        }
        int columns = count <= 2 ? 1 : 2;
        int rows = (count + columns - 1) / columns;
        int cellWidth = getWidth() / columns;
        int cellHeight = getHeight() / rows;
        for (int i = 0; i < count; i++) {
            View surface = surfaces.get(i);
            LayoutParams params = cellWidth > 0 && cellHeight > 0
                    ? new LayoutParams(cellWidth, cellHeight)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.leftMargin = (i % columns) * cellWidth;
            params.topMargin = (i / columns) * cellHeight;
            surface.setLayoutParams(params);
        }
        requestLayout();
    }
}
