/*
 * Binds family entries to rows with an image, a name and an add button whose look depends on
 * whether the entry is already added. Rows are inflated once and reused through a holder in the
 * view's tag. Pressing the button passes this adapter and the row's entry to a separate listener.
 * The caller replaces or extends the data list and must notify the adapter after changes.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.Myfamily;

import java.util.ArrayList;
import java.util.List;

public class MyFamilyAdd2Adapter extends BaseAdapter
{
    protected Context                     context;

    protected LayoutInflater              inflater;

    private List<Myfamily> mratings;

    public MyFamilyAdd2Adapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mratings = new ArrayList<Myfamily>();
    }


    public void setContacts(List<Myfamily> fetchContacts)
    {
        // Stores the caller's list itself rather than a copy.
        mratings = fetchContacts;
    }

    public void addConstacts(List<Myfamily> fetchConstacts)
    {
        // Appends to the current list in place; observers are not notified.
        mratings.addAll(fetchConstacts);
    }

    public List<Myfamily> getMratings()
    {
        return mratings;
    }

    @Override
    public int getCount()
    {
        return mratings.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mratings.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        Myfamily ratings=mratings.get(position);
        SearchItemHolder holder;
        if(convertView==null){
            convertView=inflater.inflate(R.layout.activity_my_family_add_search_listviewitem, null);
            holder=new SearchItemHolder();
            holder.qrCodeImage = (ImageView) convertView.findViewById(R.id.my_code_img);
            holder.message = (TextView) convertView.findViewById(R.id.tv_xiaoxi);
            holder.addButton = (TextView) convertView.findViewById(R.id.tv_add);
            convertView.setTag(holder);
        }else{
            holder=(SearchItemHolder)convertView.getTag();
        }
        // 判断是否添加
        if (ratings.getIsAdd())
        {
            // Both branches set text, background and text color, so a recycled button never keeps
            // the other state's style. Added entries get the myf_add5 text in gray on a
            // transparent background, and the others get myf_add in white on the pay_btnen
            // drawable.
            holder.addButton.setText(context.getResources().getString(R.string.myf_add5));
            holder.addButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.addButton.setTextColor(context.getResources().getColor(R.color.gray));
        }
        else
        {
            holder.addButton.setText(context.getResources().getString(R.string.myf_add));
            holder.addButton.setBackgroundResource(R.drawable.pay_btnen);
            holder.addButton.setTextColor(context.getResources().getColor(R.color.white));
        }
        // The image comes from the entry's getImgUrl value, uses the face loader options, and is
        // reloaded on every bind.
        MobileLifeApplication.getImageLoader().displayImage(ratings.getImgUrl(), holder.qrCodeImage,
                MobileLifeApplication.getLoaderOptionsFace());
        holder.message.setText(ratings.getName());
        // A new listener is created per bind so it always refers to the entry now shown in this
        // row, not one from an earlier use of the view; it is attached in both the added and the
        // not-added state.
        holder.addButton.setOnClickListener(new MyFamilyAddEditClickListener(MyFamilyAdd2Adapter.this, ratings));
        return convertView;
    }


    private class SearchItemHolder {
        private ImageView qrCodeImage;
        private TextView message;
        private TextView addButton;
    }
}
