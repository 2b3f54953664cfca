package com.welnovik.drabetor_vender.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessSingleDriver;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** A page of the two registration wizards: its inputs are bound to the wizard's registrationModel. */
public abstract class StepFragment extends Fragment {
    protected final BaseActivity activity;
    private final int layout;
    protected View root;
    private final List<Runnable> saves = new ArrayList<>();

    protected StepFragment(BaseActivity activity, int layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(layout, container, false);
        saves.clear();
        bind();
        return root;
    }

    /** Hands the wizard's own pages to the fragment manager when it makes them again after a restart. */
    public static FragmentFactory pages(Fragment... pages) {
        return new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                for (Fragment page : pages) {
                    if (page.getClass().getName().equals(className)) {
                        return page;
                    }
                }
                return super.instantiate(classLoader, className);
            }
        };
    }

    /** Binds the page's inputs (field, document, choices). */
    protected abstract void bind();

    protected RegistrationModelToSend model() {
        return activity instanceof RegistrationProcessUAE ? ((RegistrationProcessUAE) activity).registrationModel
                : ((RegistrationProcessSingleDriver) activity).registrationModel;
    }

    /** An input shown from the model and written back to it when the page is validated. */
    protected void field(int id, Supplier<String> value, Consumer<String> setter) {
        EditText input = root.findViewById(id);
        input.setText(value.get());
        saves.add(() -> setter.accept(input.getText().toString().trim()));
    }

    /** A document slot: a click asks for its source (camera, gallery, and a file when pdf). */
    protected void document(int id, String type, int images, boolean pdf) {
        root.findViewById(id).setOnClickListener(v -> {
            if (activity instanceof RegistrationProcessUAE) {
                ((RegistrationProcessUAE) activity).showDocumentSourceDialog(type, images, pdf);
            } else {
                ((RegistrationProcessSingleDriver) activity).showImageSourceDialog(type, images, pdf);
            }
        });
    }

    /** Shows an attached document's name in its slot. */
    protected void show(int id, String uri) {
        if (root != null && !uri.isEmpty()) {
            ((TextView) root.findViewById(id)).setText("\u2713 " + Uri.parse(uri).getLastPathSegment());
        }
    }

    /** Fills a container with one check box per item. */
    protected void choices(int id, List<?> items) {
        if (root == null) {
            return;
        }
        LinearLayout list = root.findViewById(id);
        list.removeAllViews();
        for (Object item : items) {
            CheckBox box = new CheckBox(getContext());
            box.setText(item.toString());
            box.setTag(item);
            list.addView(box);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> ArrayList<T> chosen(int id) {
        ArrayList<T> items = new ArrayList<>();
        LinearLayout list = root.findViewById(id);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((CheckBox) list.getChildAt(i)).isChecked()) {
                items.add((T) list.getChildAt(i).getTag());
            }
        }
        return items;
    }

    /** The service radio group as the model keeps it: GL, CB or both. */
    protected String service(String gl, String cb) {
        int checked = ((RadioGroup) root.findViewById(R.id.st_rgService)).getCheckedRadioButtonId();
        return checked == R.id.st_rbGl ? gl : checked == R.id.st_rbCb ? cb : checked == R.id.st_rbBoth ? cb + "," + gl : "";
    }

    /** Writes the inputs back to the model. */
    protected void save() {
        for (Runnable save : saves) {
            save.run();
        }
    }

    /** False, with the page's message, when one of the values is empty. */
    protected boolean require(int message, String... values) {
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return check(message, false);
            }
        }
        return true;
    }

    /** False, with the page's message, unless ok. */
    protected boolean check(int message, boolean ok) {
        if (!ok) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return ok;
    }
}
