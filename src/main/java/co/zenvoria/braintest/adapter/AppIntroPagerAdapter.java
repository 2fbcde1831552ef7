/*
 * Builds the pages of an intro ViewPager, one per model in the list, each showing that model's
 * image, heading and content. When the pager asks for a page, instantiateItem inflates the row
 * layout, fills it and adds it to the container. It returns the view itself as the page key, so
 * isViewFromObject compares by equality and destroyItem removes that same view. Nothing is saved
 * or restored across state changes.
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
import co.zenvoria.braintest.models.AppIntroModel;

import java.util.ArrayList;

public class AppIntroPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<AppIntroModel> list;

    public AppIntroPagerAdapter(Context context, ArrayList<AppIntroModel> list) {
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
        // The page count follows the list held by reference, so the pager sees later list changes
        // only after it is told the data changed.
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing the container supplies layout params, while attachToRoot stays false because the
        // view is added explicitly further down.
        View view = this.inflater.inflate(R.layout.layout_row_app_intro, container, false);

        AppCompatImageView imgView = view.findViewById(R.id.imagview);
        AppCompatTextView tvMainTitle = view.findViewById(R.id.tvMainTitle);
        AppCompatTextView tvContent = view.findViewById(R.id.tvContent);

        // Setting data
        imgView.setImageResource(list.get(position).getImage());
        tvMainTitle.setText(list.get(position).getHeading());
        tvContent.setText(list.get(position).getContent());

        // The inflated view is both the page shown and the key object handed back later to
        // destroyItem and isViewFromObject.
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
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
