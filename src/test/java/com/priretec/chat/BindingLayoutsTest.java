/*
 * Checks every layout listed in DataBinderMapperImpl.layoutIds against the app's data-binding
 * classes. Each layout is inflated twice in a themed context: once through DataBindingUtil, and
 * once with a plain LayoutInflater whose view is then handed to the mapper. The two bindings must
 * be of the same class. Every public, non-static View field of the binding is then read by
 * reflection. Problems are collected per layout, so one assertion at the end reports all failing
 * layouts together.
 */
package com.priretec.chat;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Every layout in the app's binding table inflates through DataBindingUtil into the
     * binding class its mapper builds, and that binding finds each of its public views.
     */
    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        // Wrapping the application in AppTheme lets views that read theme attributes inflate as
        // they do in the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            // The hex id stays as the label if getResourceEntryName throws, so the failure can
            // still be traced to a layout.
            String name = "0x" + Integer.toHexString(layoutId);
            try {
                name = context.getResources().getResourceEntryName(layoutId);
                // A <merge> root has no view of its own: it is inflated into a parent.
                boolean merge = isMerge(context, layoutId);
                // attachToRoot follows merge, since a <merge> layout can only be inflated into a
                // parent.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId,
                        new FrameLayout(context), merge);
                FrameLayout parent = new FrameLayout(context);
                // With attachToRoot true the inflater returns the parent, so for a merge layout
                // the mapper gets the parent's first child; otherwise it gets the returned root.
                View root = inflater.inflate(layoutId, parent, merge);
                ViewDataBinding named = mapper.getDataBinder(null, merge ? parent.getChildAt(0) : root, layoutId);
                if (binding == null || named == null || binding.getClass() != named.getClass()) {
                    failures.add(name + ": binding " + className(binding) + ", mapper names " + className(named));
                    continue;
                }
                // Walks from the binding's class up to ViewDataBinding, so fields declared in each
                // class in between are checked as well.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        // A null public View field means the binding found no view for that field.
                        if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                                && View.class.isAssignableFrom(field.getType()) && field.get(binding) == null) {
                            failures.add(name + ": " + type.getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                }
            } catch (Throwable e) {
                // Walks to the innermost cause. The report then shows the outer throwable, the
                // cause too if it differs, and the cause's first stack frame.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + e + (cause == e ? "" : " <- " + cause) + " at " + cause.getStackTrace()[0]);
            }
        }
        // Counts layouts, not failure lines. Each line begins with the layout's name before its
        // first colon, so a layout with three null fields counts once.
        long failed = failures.stream().map(failure -> failure.substring(0, failure.indexOf(':'))).distinct().count();
        assertTrue(failed + " of " + DataBinderMapperImpl.layoutIds.size() + " layouts fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    private static boolean isMerge(Context context, int layoutId) throws Exception {
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            // Steps past the document start and anything before the first element, so the parser
            // rests on the root tag.
            while (parser.next() != XmlPullParser.START_TAG) {
                // skip to the root element
            }
            return "merge".equals(parser.getName());
        }
    }

    private static String className(Object binding) {
        return binding == null ? "null" : binding.getClass().getName();
    }
}
