/*
 * Binds each Address to an address-manager row showing name, phone, region plus detail, and a
 * default marker whose icon and text depend on getIs_default. The base RecyclerAdapter supplies
 * the row layout and the holder lookups. onBind wires three listener objects, for set-default,
 * edit and delete, and each is given this adapter, the row position and the Address. An owner
 * registers an OnItemEventListener through setOnItemEventListener, and EventType gives each action
 * a numeric code.
 */
package com.selvolin.mobilelife.adapters;

import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.Address;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;

public class AddressManagerAdapter extends RecyclerAdapter<Address> {
    /**
     * Null until setOnItemEventListener is called; package-private, so classes in this package can
     * read it.
     */
    OnItemEventListener mEventListener;

    public AddressManagerAdapter() {
        super(R.layout.addr_manager_layout);
    }

    @Override
    public void onBind(CommHolder holder, final int position, int viewType, final Address address) {
        TextView name = (TextView) holder.getView(R.id.name);
        TextView mobile = (TextView) holder.getView(R.id.mobile);
        TextView addr = (TextView) holder.getView(R.id.addr);
        final TextView setDefault = (TextView) holder.getView(R.id.set_default);
        TextView edit = (TextView) holder.getView(R.id.edit);
        TextView delete = (TextView) holder.getView(R.id.delete);
        name.setText(address.getConsignee_name());
        mobile.setText(address.getConsignee_phone());
        // Region and detail are joined with two spaces, so a null part shows as the text null.
        addr.setText(address.getRegion() + "  " + address.getDetail_location());
        // Only the value 1 counts as default; any other value, including 0, shows the unchecked
        // icon and the set-default label.
        if (address.getIs_default() == 1) {
            //  此地址为默认地址
            setDefault.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_addr_checked, 0, 0, 0);
            setDefault.setText("默认地址");
        } else {
            setDefault.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_addr_unchecked, 0, 0, 0);
            setDefault.setText("设为默认");
        }
        setDefault.setCompoundDrawablesWithIntrinsicBounds(address.getIs_default() == 1 ? R.drawable.icon_addr_checked : R.drawable.icon_addr_unchecked, 0, 0, 0);

        // Listeners are built anew on every bind so they hold this row's current position and
        // Address, not those of the view's previous row.
        setDefault.setOnClickListener(new AddressDefaultListener(this, address, setDefault, position));

        edit.setOnClickListener(new AddressEditClickListener(this, position, address));

        delete.setOnClickListener(new AddressDeleteClickListener(this, position, address));
    }

    public interface OnItemEventListener {
        void onItem(int position, Address addr, AddressManagerAdapter.EventType eventType);
    }

    public void setOnItemEventListener(OnItemEventListener eventListener) {
        this.mEventListener = eventListener;
    }

    public static enum EventType {
        DEFAULT(0),
        EDIT(1),
        DELETE(2);
        private int type;

        private EventType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
