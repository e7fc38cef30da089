/*
 * Admin screen that lists up to 100 eNotices documents, newest updateTime first, through
 * BoardAdapter. The adapter listens only between onStart and onStop. The add button is handled by
 * ClickHandler2 with index 0.
 */
package com.dormeno.subway.ui.admin;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.firebase.firestore.FirebaseFirestore;

import unnamed.ActivityAdminBoardBinding;
import unnamed.ActivityBase;
import unnamed.Assertions;
import unnamed.BoardAdapter;
import unnamed.ClickHandler2;
import unnamed.CursorUtil;
import unnamed.LazyBinding;
import unnamed.ListeningAdapter;
import unnamed.SwitchProvider;
import com.google.firebase.firestore.Query;
import androidx.appcompat.app.ActionBar;

/**
 * 관리자용 게시판 관리 테스트용 화면.
 */
public final class AdminBoardActivity extends ActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Assertions.level = 2;
        // The field must be assigned before getFirestore() below, which only returns it.
        firestore = CursorUtil.getFirestore();
        // The descending sort with a limit of 100 means that documents past the hundredth newest
        // are not shown.
        Query query = this.getFirestore()
                .collection("eNotices")
                .orderBy("updateTime", Query.Direction.DESCENDING)
                .limit(100L);

        this.adapter = new BoardAdapter(this, query);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        // Index 0 selects this screen's case in ClickHandler2, which the link menu and status
        // screens use with indexes 1 and 2.
        this.getBinding().addButton.setOnClickListener(
                new ClickHandler2(this, 0)
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate runs before onStart and sets adapter, so it is not null here.
        ListeningAdapter listeningAdapter = this.adapter;
        listeningAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        ListeningAdapter listeningAdapter = this.adapter;
        // Stopping here pairs with startListening in onStart, so the adapter listens only while
        // the activity is started.
        listeningAdapter.stopListening();
    }

    static {
        requestCode = 0;
    }

    public final LazyBinding binding;
    public BoardAdapter adapter;
    public FirebaseFirestore firestore;
    public static final int requestCode;

    public final ActivityAdminBoardBinding getBinding() {
        return (ActivityAdminBoardBinding) this.binding.getValue();
    }

    public final FirebaseFirestore getFirestore() {
        return this.firestore;
    }

    public AdminBoardActivity() {
        SwitchProvider provider = new SwitchProvider(this, 1);
        this.binding = new LazyBinding(provider);
    }
}
