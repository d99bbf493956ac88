/* Stand-in for indexablerv (me.yokeyword.indexablerv), not served in this API: a RecyclerView list
 * sorted and grouped by the first letter of each item's index field (A-Z, anything else under '#',
 * which comes last), with a title row per group, optional header rows on top, and an index bar on
 * the right that scrolls to a group when tapped. */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static final String OTHER = "#";

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter<?>> headers = new ArrayList<>();
    private IndexableAdapter<?> adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::rebuild);
        recyclerView.setAdapter(rowAdapter);
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> header) {
        headers.add(header);
        rebuild();
    }

    /** Index letter of a field: its first character upper-cased if that is A-Z, else '#'. */
    static String indexLetter(String field) {
        String text = field == null ? "" : field.trim();
        if (text.isEmpty()) {
            return OTHER;
        }
        char first = Character.toUpperCase(text.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER;
    }

    private static final class Row {
        final int type;
        final String title;
        final Object entity;
        final int originalPosition;

        Row(int type, String title, Object entity, int originalPosition) {
            this.type = type;
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private void rebuild() {
        List<Row> rows = new ArrayList<>();
        List<String> barLetters = new ArrayList<>();
        List<Integer> barPositions = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : headers) {
            if (header.getIndex() != null) {
                barLetters.add(header.getIndex());
                barPositions.add(rows.size());
            }
            if (header.getIndexTitle() != null) {
                rows.add(new Row(TYPE_TITLE, header.getIndexTitle(), null, -1));
            }
            for (Object entity : header.getDatas()) {
                rows.add(new Row(header.getItemViewType(), null, entity, -1));
            }
        }
        if (adapter != null) {
            List<? extends IndexableEntity> datas = adapter.getDatas();
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity entity = datas.get(i);
                String field = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy();
                entity.setFieldPinyinIndexBy(field);
                order.add(i);
            }
            Collections.sort(order, (a, b) -> compareEntities(datas.get(a), datas.get(b)));
            String current = null;
            for (int i : order) {
                IndexableEntity entity = datas.get(i);
                String letter = indexLetter(entity.getFieldIndexBy());
                if (!letter.equals(current)) {
                    current = letter;
                    barLetters.add(letter);
                    barPositions.add(rows.size());
                    rows.add(new Row(TYPE_TITLE, letter, null, -1));
                }
                rows.add(new Row(TYPE_CONTENT, null, entity, i));
            }
        }
        rowAdapter.rows = rows;
        rowAdapter.notifyDataSetChanged();
        buildIndexBar(barLetters, barPositions);
    }

    private static int compareEntities(IndexableEntity a, IndexableEntity b) {
        String letterA = indexLetter(a.getFieldIndexBy());
        String letterB = indexLetter(b.getFieldIndexBy());
        if (!letterA.equals(letterB)) {
            if (OTHER.equals(letterA)) {
                return 1;
            }
            if (OTHER.equals(letterB)) {
                return -1;
            }
            return letterA.compareTo(letterB);
        }
        String fieldA = a.getFieldIndexBy() == null ? "" : a.getFieldIndexBy().trim().toUpperCase();
        String fieldB = b.getFieldIndexBy() == null ? "" : b.getFieldIndexBy().trim().toUpperCase();
        return fieldA.compareTo(fieldB);
    }

    private void buildIndexBar(List<String> letters, List<Integer> positions) {
        indexBar.removeAllViews();
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < letters.size(); i++) {
            final int position = positions.get(i);
            TextView letter = new TextView(getContext());
            letter.setText(letters.get(i));
            letter.setTextSize(12);
            letter.setTextColor(Color.DKGRAY);
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
            letter.setOnClickListener(v -> scrollToRow(position));
            indexBar.addView(letter);
        }
    }

    private void scrollToRow(int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            return headerOfType(viewType).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.entity);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getContentClickListener();
                    int current = holder.getAdapterPosition();
                    if (listener != null && current != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, row.originalPosition, current, row.entity);
                    }
                });
            } else {
                ((IndexableHeaderAdapter) headerOfType(row.type)).onBindContentViewHolder(holder, row.entity);
            }
        }

        private IndexableHeaderAdapter<?> headerOfType(int viewType) {
            for (IndexableHeaderAdapter<?> header : headers) {
                if (header.getItemViewType() == viewType) {
                    return header;
                }
            }
            throw new IllegalStateException("No header adapter has view type " + viewType);
        }
    }
}
