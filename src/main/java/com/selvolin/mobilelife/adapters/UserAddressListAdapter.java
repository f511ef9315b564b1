/*
 * Shows Address items in the user_addr_item layout. It marks the entry whose freezer site id
 * equals mSelectedAddress and shows a badge on default addresses. Each bind attaches an edit click
 * listener built from this adapter and the address. mItemEditListener holds the callback passed to
 * setOnItemEditListener.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.Address;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

public class UserAddressListAdapter extends RecyclerAdapter<Address> {

    public UserAddressListAdapter(){
        super(R.layout.user_addr_item);
    }

    /**
     * Stores the freezer site id to mark but does not redraw rows itself.
     */
    public void setSelected(int id){
        mSelectedAddress = id;
    }

    @Override
    public void onBind(CommHolder holder, int position, int type, Address address) {
        ImageView selected = (ImageView) holder.getView(R.id.selected);
        TextView name = (TextView) holder.getView(R.id.name);
        TextView phone = (TextView) holder.getView(R.id.mobile);
        ImageView isDefault = (ImageView) holder.getView(R.id.defaulted);
        TextView addr = (TextView) holder.getView(R.id.addr);
        ImageView edit = (ImageView) holder.getView(R.id.edit);
        name.setText(address.getConsignee_name());
        phone.setText(address.getConsignee_phone());
        // Any is_default value other than 0 shows the default badge.
        isDefault.setVisibility(address.getIs_default()==0?View.INVISIBLE:View.VISIBLE);
        // Region and detail location are joined with no separator.
        addr.setText(address.getRegion()+address.getDetail_location());
        // Only addresses whose freezer site id equals the stored id show the check.
        // mSelectedAddress starts at 0 until setSelected is called.
        selected.setVisibility(address.getFreezer_site_id() == mSelectedAddress ?View.VISIBLE:View.INVISIBLE);
        edit.setOnClickListener(new AddressEditClickListener2(this, address));
    }

    OnItemEditListener mItemEditListener;
    public void setOnItemEditListener(OnItemEditListener itemEditListener){
        mItemEditListener = itemEditListener;
    }
    public interface OnItemEditListener{
        void onEdit(Address address);
    }

    public int mSelectedAddress;
}
