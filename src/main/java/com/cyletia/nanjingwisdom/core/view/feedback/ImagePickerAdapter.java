package com.cyletia.nanjingwisdom.core.view.feedback;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the images picked for a feedback. While fewer than maxImgCount are picked, an add cell
 * follows them; a click on it reports position {@link FeedBackDetailsFragment#IMAGE_ITEM_ADD}, a
 * click on an image its index in the picked list.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final LayoutInflater inflater;
    private final int maxImgCount;
    private List<ImageItem> mData;
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows these images (a copy of the list), with the add cell after them while there is room. */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        isAdded = mData.size() < maxImgCount;
        notifyDataSetChanged();
    }

    /** The picked images, without the add cell. */
    public List<ImageItem> getImages() {
        return new ArrayList<>(mData);
    }

    @Override
    public int getItemCount() {
        return isAdded ? mData.size() + 1 : mData.size();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(inflater.inflate(R.layout.feedback_picker_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView ivImg;
        private int clickPosition;

        SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.feedback_picker_iv);
        }

        void bind(int position) {
            itemView.setOnClickListener(this);
            if (isAdded && position == getItemCount() - 1) {
                ivImg.setImageResource(R.mipmap.submit);
                clickPosition = FeedBackDetailsFragment.IMAGE_ITEM_ADD;
            } else {
                ImageItem item = mData.get(position);
                ImagePicker picker = ImagePicker.getInstance();
                if (picker.getImageLoader() != null && context instanceof Activity) {
                    picker.getImageLoader().displayImage((Activity) context, item.path, ivImg, 0, 0);
                } else {
                    ivImg.setImageResource(R.mipmap.submit);
                }
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
