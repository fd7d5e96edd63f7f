/*
 * Lists to-do entries with a name and a count. A tap routes to a to-do screen chosen by the flag
 * given at construction: the tribe route gets the entry's value, and the activity route gets its
 * id and value.
 */
package com.talvonix.msg.adapter;

import com.talvonix.msg.R;
import com.pu.resources.entity.TodoEntity;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.pu.resources.route.tirbe.TribeJumpUtils;

import java.util.List;

import pu.school.xu.base.adapter.BaseQuickAdapter;
import pu.school.xu.base.adapter.viewholder.BaseViewHolder;
import pu.school.xu.utils.NoDoubleClickUtils;

public class TodoAdapter extends BaseQuickAdapter<TodoEntity, BaseViewHolder> {

    /**
     * Only "tribe" and "activity" lead anywhere, and any other value makes taps do nothing. A null
     * flag would throw on the first tap, because equals is called on it.
     */
    private String flagType;

    public TodoAdapter(List<TodoEntity> data, String flagType) {
        super(R.layout.item_todo, data);
        this.flagType = flagType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodoEntity item) {
        helper.setText(R.id.nameTv, item.getName());
        helper.setText(R.id.numTv, item.getCount());

        helper.itemView.setOnClickListener(view -> {
            // A tap flagged as a repeat returns before any routing.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            if (flagType.equals("tribe")) {
                TribeJumpUtils.toTribeTodoAct(item.getValue());
            } else if (flagType.equals("activity")) {
                ActivityJumpUtils.toTodoActivityAct(item.getId(), item.getValue());
            }
        });
    }

}
