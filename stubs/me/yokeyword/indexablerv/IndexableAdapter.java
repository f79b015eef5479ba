/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: sorts the
 * entries by their index field and shows a title row before each first letter ("#" for the rest).
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private final List<T> datas = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;

    final RecyclerView.Adapter<RecyclerView.ViewHolder> recyclerAdapter =
            new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public int getItemViewType(int position) {
                    return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    final RecyclerView.ViewHolder holder = viewType == TYPE_TITLE
                            ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
                    if (viewType == TYPE_CONTENT) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SuppressWarnings("unchecked")
                            public void onClick(View v) {
                                int position = holder.getAdapterPosition();
                                if (contentClickListener != null && position >= 0) {
                                    T entity = (T) rows.get(position);
                                    contentClickListener.onItemClick(v, datas.indexOf(entity), position, entity);
                                }
                            }
                        });
                    }
                    return holder;
                }

                @Override
                @SuppressWarnings("unchecked")
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    Object row = rows.get(position);
                    if (row instanceof String) {
                        onBindTitleViewHolder(holder, (String) row);
                    } else {
                        onBindContentViewHolder(holder, (T) row);
                    }
                }

                @Override
                public int getItemCount() {
                    return rows.size();
                }
            };

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> newDatas) {
        datas.clear();
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    public void notifyDataSetChanged() {
        List<T> sorted = new ArrayList<>(datas);
        Collections.sort(sorted, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                int byIndex = sortKey(a).compareTo(sortKey(b));
                return byIndex != 0 ? byIndex : field(a).compareToIgnoreCase(field(b));
            }
        });
        rows.clear();
        String lastIndex = null;
        for (T entity : sorted) {
            String index = indexOf(entity);
            if (!index.equals(lastIndex)) {
                rows.add(index);
                lastIndex = index;
            }
            rows.add(entity);
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    private static String field(IndexableEntity entity) {
        return entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy();
    }

    /** The upper-case first letter, or "#" (sorted last) when the field starts otherwise. */
    private static String indexOf(IndexableEntity entity) {
        String field = field(entity);
        // Any first character outside A–Z lands under "#" here; the library first turns Chinese
        // text into pinyin, passes it to setFieldPinyinIndexBy and files the entry under that
        // letter.
        char first = field.isEmpty() ? '#' : Character.toUpperCase(field.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private static String sortKey(IndexableEntity entity) {
        String index = indexOf(entity);
        return "#".equals(index) ? "\uFFFF" : index;
    }
}
