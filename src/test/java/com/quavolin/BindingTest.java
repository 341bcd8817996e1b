package com.quavolin;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.quavolin.databinding.ToolbarActionbarBindingArImpl;
import com.quavolin.databinding.ToolbarActionbarBindingImpl;
import com.quavolin.databinding.WriteReviewBinding;
import com.quavolin.databinding.WriteReviewBindingArImpl;
import com.quavolin.databinding.WriteReviewBindingImpl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** Layouts inflated through data binding get the binding class of their language, toolbar included. */
public class BindingTest extends AppTest {

    private static WriteReviewBinding inflate() {
        WriteReviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.write_review, null, false);
        assertSame(binding.getRoot(), binding.mToolbar.getRoot().getParent());
        assertSame(binding.mToolbar, DataBindingUtil.getBinding(binding.mToolbar.getRoot()));
        assertNotNull(binding.mToolbar.imgMenu);
        assertNotNull(binding.txtSubmit);
        return binding;
    }

    @Test
    public void englishAndArabicLayoutsGetTheirBindings() {
        WriteReviewBinding english = inflate();
        assertEquals(WriteReviewBindingImpl.class, english.getClass());
        assertEquals(ToolbarActionbarBindingImpl.class, english.mToolbar.getClass());
        RuntimeEnvironment.setQualifiers("ar");
        WriteReviewBinding arabic = inflate();
        assertEquals(WriteReviewBindingArImpl.class, arabic.getClass());
        assertEquals(ToolbarActionbarBindingArImpl.class, arabic.mToolbar.getClass());
    }
}
