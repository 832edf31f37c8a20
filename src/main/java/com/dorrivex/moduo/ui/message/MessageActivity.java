/*
 * Shows four message categories with unread counts taken from the launching Intent, and opens the
 * matching list when one is tapped. Each list is started for a result with a request code equal to
 * its position in msgCount. When a list answers RESULT_OK, that position is set to zero and the
 * list is handed back to the binding, so the dot disappears.
 */
package com.dorrivex.moduo.ui.message;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.databinding.ActivityMessageBinding;

import java.util.ArrayList;

/**
 * 消息中心: likes, comments, follows and system notices, each with a red dot while it has unread
 * messages. msgCount comes from MeFragment in the order praise, reply, follower, system.
 */
@Route(path = "/me/message")
public class MessageActivity extends DataBindingActivity<ActivityMessageBinding> implements View.OnClickListener {

    /**
     * Four unread counts indexed 0 to 3, shared by the layout binding and onActivityResult. It is
     * read from the extra as it comes, so it is null if the launching Intent has no such extra.
     */
    ArrayList<Integer> msgCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.msg_center).build(this);
    }

    @Override
    protected void initialize() {
        msgCount = getIntent().getIntegerArrayListExtra("msgCount");
        binding.setMsgCount(msgCount);
        binding.llLike.setOnClickListener(this);
        binding.llComment.setOnClickListener(this);
        binding.llFollow.setOnClickListener(this);
        binding.llSystemMessage.setOnClickListener(this);
    }

    /**
     * The request code is the index of the count in msgCount; the comment-message type is one more.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_like:
                getRouter("/me/comment_msg").withInt("type", 1).navigation(this, 0);
                break;
            case R.id.ll_comment:
                getRouter("/me/comment_msg").withInt("type", 2).navigation(this, 1);
                break;
            case R.id.ll_follow:
                getRouter("/me/comment_msg").withInt("type", 3).navigation(this, 2);
                break;
            case R.id.ll_system_message:
                getRouter("/me/system_msg").navigation(this, 3);
                break;
        }
    }

    /**
     * A list answers RESULT_OK once its messages were shown, so they are read: its dot goes away.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The range check keeps set() within the four counts, and a result with any other request
        // code is ignored.
        if (resultCode == RESULT_OK && requestCode >= 0 && requestCode < 4) {
            msgCount.set(requestCode, 0);
            // The same list object is set again so that the binding re-reads the changed count.
            binding.setMsgCount(msgCount);
        }
    }
}
