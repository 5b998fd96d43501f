/*
 * Binds the info screen's layout, which offers three options. Each option has a tab view, a title,
 * a form container and inputs, with four inputs in the first option's form and one in each of the
 * others. AddDetailsOrThirdAnswerClickListener reads these inputs, addedDetailsLayout and
 * addedDetailsText through the activity's binding field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.learn.stocktradinginfo.R;

/** View binding of R.layout.activity_give_info. */
public final class GiveInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View icBack;
    /**
     * Tabs and forms are typed as plain View, so only generic View calls such as visibility,
     * background and click handling are available without a cast.
     */
    public final View firstOptionTab;
    public final View secondOptionTab;
    public final View thirdOptionTab;
    public final TextView firstOptionTitle;
    public final TextView secondOptionTitle;
    public final TextView thirdOptionTitle;
    public final View firstOptionForm;
    public final View secondOptionForm;
    public final View thirdOptionForm;
    /**
     * The save path accepts option 1 only when all four of these inputs are non-empty.
     */
    public final EditText firstOptionFirstInput;
    public final EditText firstOptionSecondInput;
    public final EditText firstOptionThirdInput;
    public final EditText firstOptionFourthInput;
    public final EditText secondOptionInput;
    public final EditText thirdOptionInput;
    public final TextView btnAddDetails;
    /**
     * The save path shows this layout on success and refuses further saves while it is visible. If
     * it started visible, no save would ever go through.
     */
    public final View addedDetailsLayout;
    public final TextView addedDetailsText;

    private GiveInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        icBack = rootView.findViewById(R.id.ic_back);
        firstOptionTab = rootView.findViewById(R.id.first_option_tab);
        secondOptionTab = rootView.findViewById(R.id.second_option_tab);
        thirdOptionTab = rootView.findViewById(R.id.third_option_tab);
        firstOptionTitle = rootView.findViewById(R.id.first_option_title);
        secondOptionTitle = rootView.findViewById(R.id.second_option_title);
        thirdOptionTitle = rootView.findViewById(R.id.third_option_title);
        firstOptionForm = rootView.findViewById(R.id.first_option_form);
        secondOptionForm = rootView.findViewById(R.id.second_option_form);
        thirdOptionForm = rootView.findViewById(R.id.third_option_form);
        firstOptionFirstInput = rootView.findViewById(R.id.first_option_first_input);
        firstOptionSecondInput = rootView.findViewById(R.id.first_option_second_input);
        firstOptionThirdInput = rootView.findViewById(R.id.first_option_third_input);
        firstOptionFourthInput = rootView.findViewById(R.id.first_option_fourth_input);
        secondOptionInput = rootView.findViewById(R.id.second_option_input);
        thirdOptionInput = rootView.findViewById(R.id.third_option_input);
        btnAddDetails = rootView.findViewById(R.id.btn_add_details);
        addedDetailsLayout = rootView.findViewById(R.id.added_details_layout);
        addedDetailsText = rootView.findViewById(R.id.added_details_text);
    }

    public static GiveInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_give_info, null, false));
    }

    public static GiveInfoBinding bind(View view) {
        // This throws ClassCastException if the view is not a LinearLayout.
        return new GiveInfoBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
