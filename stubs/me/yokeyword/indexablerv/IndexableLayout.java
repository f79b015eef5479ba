/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: a layout
 * holding the RecyclerView that shows an IndexableAdapter's rows.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IndexableLayout extends FrameLayout {

    private final RecyclerView recyclerView;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Holds only the list; the library's layout also draws a side letter bar for jumping to an
        // index.
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        recyclerView.setAdapter(adapter.recyclerAdapter);
    }
}
