/*
 * Backs a tag flow layout with the satisfied or unsatisfied tags of an EvaluateTagInfo. getCount
 * and getItem read from the object given to setData and pick the list by the "good" or "bad" state
 * from setState.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.View;

import com.selvolin.mobilelife.domain.EvaluateTagInfo;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.views.tagflowlayout.TagAdapter;

import java.util.List;

public class EvaluateTagFlowLayoutAdapter extends TagAdapter {
    private Context mContext;
    private EvaluateTagInfo evaluateTag;
    private String state;

    public EvaluateTagFlowLayoutAdapter(Object[] datas) {
        super(datas);
    }

    public EvaluateTagFlowLayoutAdapter(List datas) {
        super(datas);
    }

    public void setData(EvaluateTagInfo tag) {
        evaluateTag = tag;
    }

    public void setState(String s) {
        state = s;
    }


    /**
     * setState and setData must both be called before layout asks for the count, because the state
     * string is dereferenced directly; a state other than good or bad yields 0.
     */
    @Override
    public int getCount() {
        if (state.equals("bad")) {
            return evaluateTag.getUnsatisfy_list().size();
        } else if (state.equals("good")) {
            return evaluateTag.getSatisfy_list().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        Object object = null;
        if (state.equals("bad")) {
            object = evaluateTag.getUnsatisfy_list().get(position);
        } else if (state.equals("good")) {
            object = evaluateTag.getSatisfy_list().get(position);
        }
        return object;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        return null;
    }
}
