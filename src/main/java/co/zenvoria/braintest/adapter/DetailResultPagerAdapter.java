/*
 * Builds result-detail pages for a ViewPager, one per model, each showing an icon, a result title
 * and a description. instantiateItem inflates and fills the row, adds it to the container and
 * returns the view as its own key, which isViewFromObject and destroyItem rely on. The
 * descriptions on the first and last pages are reflowed by getCommaSeparatedText so each
 * comma-separated part sits on its own line. Pages in between show the description unchanged.
 */
package co.zenvoria.braintest.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import co.zenvoria.braintest.R;
import co.zenvoria.braintest.models.DetailedResultModel;

import java.util.ArrayList;

public class DetailResultPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<DetailedResultModel> list;

    public DetailResultPagerAdapter(Context context, ArrayList<DetailedResultModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.layout_row_detailed_result, container, false);

        AppCompatImageView imgView = view.findViewById(R.id.imagview);
        AppCompatTextView tvResultTitle = view.findViewById(R.id.tvResultTitle);
        AppCompatTextView tvDetailed = view.findViewById(R.id.tvDetailed);

        // Setting data
        imgView.setBackgroundResource(list.get(position).getResultIcon());
        tvResultTitle.setText(list.get(position).getResultType());

        // Only the first and last positions reformat the description. With a single item, position
        // 0 matches first and takes the same path.
        if (position == 0) {
            tvDetailed.setText(getCommaSeparatedText(list.get(position).getResultDescription().split(",")));
        } else if (position == list.size() - 1) {
            tvDetailed.setText(getCommaSeparatedText(list.get(position).getResultDescription().split(",")));
        } else {
            // Middle pages keep the raw description, commas and all.
            tvDetailed.setText(list.get(position).getResultDescription());
        }

        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * This will break down comma separated description field, and put a newline after each comma.
     *
     * @param array Array of String.
     * @return Comma separated String.
     */
    String getCommaSeparatedText(String[] array) {
        // Each part is rejoined with a comma and newline, and the final part gets only a newline.
        // For example, {"a", "b"} gives "a,\nb\n", and a description with no comma gives that text
        // plus "\n".
        String desc = "";

        for (int i = 0; i < array.length; i++) {
            if (i == array.length - 1) {
                desc = desc + array[i] + "\n";
            } else {
                desc = desc + array[i] + ",\n";
            }
        }
        return desc;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // No state will be restored
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // No extra states to be saved
        return null;
    }
}
