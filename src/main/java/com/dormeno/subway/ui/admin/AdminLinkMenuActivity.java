/*
 * Admin screen that lists up to 100 linkMenus documents, newest updateTime first, through
 * LinkMenuAdapter. The adapter listens only between onStart and onStop. Unlike the other admin
 * screens shown, it extends AppCompatActivity directly, and its add button uses ClickHandler2 with
 * index 1.
 */
package com.dormeno.subway.ui.admin;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.firebase.firestore.FirebaseFirestore;

import unnamed.ActivityAdminLinkMenuBinding;
import unnamed.Assertions;
import unnamed.ClickHandler2;
import unnamed.CursorUtil;
import unnamed.LazyBinding;
import unnamed.LinkMenuAdapter;
import unnamed.ListeningAdapter;
import unnamed.SwitchProvider;
import com.google.firebase.firestore.Query;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 관리자용 링크메뉴 테스트용 화면.
 */
public final class AdminLinkMenuActivity extends AppCompatActivity {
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
        // Assigned before getFirestore() below, which only returns this field.
        firestore = CursorUtil.getFirestore();
        // The limit of 100 after the descending sort hides any documents older than the hundredth
        // newest.
        Query query = this.getFirestore()
                .collection("linkMenus")
                .orderBy("updateTime", Query.Direction.DESCENDING)
                .limit(100L);
        this.adapter = new LinkMenuAdapter(this, query);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        // Index 1 picks the link-menu case in the shared ClickHandler2, which the board screen
        // uses with 0 and the status screen with 2.
        this.getBinding().addButton.setOnClickListener(
                new ClickHandler2(this, 1)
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
        // adapter is set in onCreate, which always runs before onStart.
        ListeningAdapter listeningAdapter = this.adapter;
        listeningAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        ListeningAdapter listeningAdapter = this.adapter;
        // This pairs with startListening so the adapter does not listen while the activity is
        // stopped.
        listeningAdapter.stopListening();
    }

    static {
        requestCode = 0;
    }

    public final LazyBinding binding;
    public FirebaseFirestore firestore;
    public LinkMenuAdapter adapter;
    public static final int requestCode;

    public final ActivityAdminLinkMenuBinding getBinding() {
        return (ActivityAdminLinkMenuBinding) this.binding.getValue();
    }

    public final FirebaseFirestore getFirestore() {
        return this.firestore;
    }

    public AdminLinkMenuActivity() {
        SwitchProvider provider = new SwitchProvider(this, 2);
        this.binding = new LazyBinding(provider);
    }
}
