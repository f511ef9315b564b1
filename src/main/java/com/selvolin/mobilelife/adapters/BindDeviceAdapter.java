/*
 * Shows one row per device in a RecyclerView, writing the device's MAC string into an EditText
 * inflated from item_need_bind_devices. The list is held by reference: the first constructor and
 * setDevices keep the caller's list, while the second constructor starts with an empty one.
 * getItemCount and onBindViewHolder read whichever list is held at call time.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.haier.uhome.usdk.api.uSDKDevice;
import com.selvolin.mobilelife.R;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceAdapter extends RecyclerView.Adapter<BindDeviceAdapter.NormalTextViewHolder> {
    private static String TAG = BindDeviceAdapter.class.getSimpleName();
    private Context mContext;
    private List<uSDKDevice> devices;
    private LayoutInflater mLayoutInflater;

    public BindDeviceAdapter(Context context, List<uSDKDevice> datas) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        devices = datas;
    }

    public BindDeviceAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        devices = new ArrayList<>();
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller must refresh the
     * RecyclerView to show the new list.
     */
    public void setDevices(List<uSDKDevice> list) {
        devices = list;
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NormalTextViewHolder holder = new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.item_need_bind_devices, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        holder.edName.setText(devices.get(position).getDeviceMac());
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        EditText edName;

        NormalTextViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only sets text.
            edName = (EditText) itemView.findViewById(R.id.ed_device_name);
        }
    }
}
