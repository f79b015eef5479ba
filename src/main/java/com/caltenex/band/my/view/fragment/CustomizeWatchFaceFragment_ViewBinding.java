/*
 * Binds CustomizeWatchFaceFragment's list and "more" views from its inflated layout and sends
 * clicks on the "more" view to onFindMoreWatchFace. unbind clears both fields and removes that
 * click listener. It throws if the bindings were already cleared.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class CustomizeWatchFaceFragment_ViewBinding implements Unbinder {
    private CustomizeWatchFaceFragment target;
    private View viewMoreWatchFace;

    @UiThread
    public CustomizeWatchFaceFragment_ViewBinding(CustomizeWatchFaceFragment target, View source) {
        this.target = target;

        target.rcvWatchFaceList = Utils.findRequiredViewAsType(source, R.id.rcv_watch_face_list, "field \'rcvWatchFaceList\'", RecyclerView.class);
        // One lookup serves both the field and the click method, and the view is kept so its
        // listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.rl_more_watch_face, "field \'rlMoreWatchFace\' and method \'onFindMoreWatchFace\'");

        target.rlMoreWatchFace = Utils.castView(view, R.id.rl_more_watch_face, "field \'rlMoreWatchFace\'", RelativeLayout.class);
        this.viewMoreWatchFace = view;

        // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a
        // rapid double tap does not open the find screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onFindMoreWatchFace();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomizeWatchFaceFragment target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rcvWatchFaceList = null;
            target.rlMoreWatchFace = null;
            // Removing the listener also drops the reference to the fragment that the anonymous
            // listener holds.
            this.viewMoreWatchFace.setOnClickListener(null);
            this.viewMoreWatchFace = null;

        }
    }
}
