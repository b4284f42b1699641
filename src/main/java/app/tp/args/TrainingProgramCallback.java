/*
 * Fills the create-program screen from a fetched training program. On status 412, a builds a
 * custom_popup dialog with the seems_active_workout title and the complete_exits_superworkout
 * text. Otherwise, when there is a body, it stores the program id, active day and done flag in the
 * fragment, fills the improvement list and the day and session adapters, and saves the title in
 * STMPreference. It then loads the thumbnail, styles the start area and installs a
 * StartTrainingClickListener on the start button. Method b ignores failures.
 */
package app.tp.args;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.trainingprogram.GetTrainingProgram;
import ai.supersub.training.app.data.models.trainingprogram.SessionsByDayItem;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.ImprovementListAdapter;
import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import p.b.k.g.AlertParams;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

public final class TrainingProgramCallback implements f<GetTrainingProgram> {
    public final CreateTpFragment fragment;

    public TrainingProgramCallback(CreateTpFragment createTpFragment) {
        this.fragment = createTpFragment;
    }

    @Override
    public void b(d_2<GetTrainingProgram> call, Throwable t) {
        // A failed request leaves the screen as it is; no view or field is changed.
        g.e(call, "call");
        g.e(t, "t");
    }

    @Override
    public void a(d_2<GetTrainingProgram> call, c0<GetTrainingProgram> response) {
        g.e(call, "call");
        g.e(response, "response");
        // 412 is checked before the body is read, so a 412 reply never fills the screen, even if
        // it carries a body.
        if (response.a.i_2 == 412) {
            String title = this.fragment.a0(R.string.seems_active_workout);
            g.d(title, "getString(R.string.seems_active_workout)");
            String desc = this.fragment.a0(R.string.complete_exits_superworkout);
            g.d(desc, "getString(R.string.complete_exits_superworkout)");
            Activity activity = this.fragment.F();
            Context context = this.fragment.R0();
            g.d(context, "requireContext()");
            g.e(title, "title");
            g.e(desc, "desc");
            g.e(context, "requireContext");
            // The layout is inflated from the Activity returned by F(), while the builder takes
            // the context returned by R0().
            View popupView = LayoutInflater.from(activity).inflate(R.layout.custom_popup, null);
            TextView tvTitle = (TextView) popupView.findViewById(R.id.textView_customTitle);
            TextView tvDesc = (TextView) popupView.findViewById(R.id.textView_customDesc);
            TextView tvAction = (TextView) popupView.findViewById(R.id.textView_custom);
            p.b.k.g.a builder = new p.b.k.g.a(context);
            AlertParams params = builder.a;
            params.r = popupView;
            params.q = 0;
            params.s = false;
            g.d(tvTitle, "tvTitle");
            tvTitle.setText(title);
            g.d(tvDesc, "tvDesc");
            tvDesc.setText(desc);
            p.b.k.g dialog = builder.c();
            // Only the action text is wired; tapping it dismisses the dialog built on the line
            // above.
            tvAction.setOnClickListener(new DismissDialogClickListener(dialog));
            return;
        }
        // There is no 200 check on this path, so any non-412 status with a body fills the screen,
        // and a null body changes nothing.
        GetTrainingProgram getTrainingProgram = response.b;
        if (getTrainingProgram != null) {
            CreateTpFragment createTpFragment = this.fragment;
            String id = getTrainingProgram.get_id();
            if (createTpFragment != null) {
                g.e(id, "<set-?>");
                createTpFragment.trainingProgramId = id;
                // activeDay serves as completedSessions, as the days adapter's selected position
                // and as the index into sessionsByDay; for example, 2 selects the third day.
                this.fragment.completedSessions = getTrainingProgram.getActiveDay();
                // forceRefresh mirrors doneForToday.
                this.fragment.forceRefresh = getTrainingProgram.getDoneForToday();
                CreateTpFragment sessionsFragment = this.fragment;
                List<ai.supersub.training.app.data.models.trainingprogram.SessionsByDayItem> sessionsByDay = getTrainingProgram.getSessionsByDay();
                g.c(sessionsByDay);
                if (sessionsFragment != null) {
                    g.e(sessionsByDay, "<set-?>");
                    sessionsFragment.sessionsByDay = sessionsByDay;
                    RecyclerView recyclerView = this.fragment.rvImprove;
                    if (recyclerView != null) {
                        Context context = recyclerView.getContext();
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        List<String> areaOfImprovement = getTrainingProgram.getAreaOfImprovement();
                        g.c(areaOfImprovement);
                        // Each string in areaOfImprovement becomes one row of the
                        // ImprovementListAdapter, laid out vertically by the LinearLayoutManager.
                        recyclerView.setAdapter(new ImprovementListAdapter(areaOfImprovement));
                        this.fragment.daysAdapter.setSelectedPosition(getTrainingProgram.getActiveDay());
                        this.fragment.daysAdapter.setDays(getTrainingProgram.getSessionsByDay());
                        Class<STMPreference> cls = STMPreference.class;
                        // Lazily creates the preference singleton once the module has been initialized
                        if (STMPreference.instance == null) {
                            if (STMPreference.prefs != null) {
                                synchronized (cls) {
                                    if (STMPreference.instance == null) {
                                        STMPreference.instance = new STMPreference(null);
                                    }
                                }
                            } else {
                                throw new PreferenceException("Supersub Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                            }
                        }
                        // The title is written under workout_name only when the instance is
                        // non-null.
                        STMPreference sTMPreference = STMPreference.instance;
                        if (sTMPreference != null) {
                            sTMPreference.putString("workout_name", getTrainingProgram.getTitle());
                        }
                        // Four lists are built from the active day's sessions S1 and S2. A null
                        // session, or a null drill or warmup list, is skipped.
                        ArrayList drillItems = new ArrayList();
                        ArrayList warmupItems = new ArrayList();
                        ArrayList allItems = new ArrayList();
                        ArrayList warmupIds = new ArrayList();
                        // sessionsByDay must hold more than activeDay entries; a list of 3 with
                        // activeDay 3 throws IndexOutOfBoundsException here.
                        ai.supersub.training.app.data.models.trainingprogram.SessionsByDayItem sessionsByDayItem = getTrainingProgram.getSessionsByDay().get(getTrainingProgram.getActiveDay());
                        if (sessionsByDayItem.getS1() != null) {
                            List<DrillList> drills = sessionsByDayItem.getS1().getDrills();
                            if (drills != null) {
                                drillItems.addAll(drills);
                            }
                        }
                        if (sessionsByDayItem.getS2() != null) {
                            List<DrillList> drills = sessionsByDayItem.getS2().getDrills();
                            if (drills != null) {
                                drillItems.addAll(drills);
                            }
                        }
                        if (sessionsByDayItem.getS1() != null) {
                            List<DrillList> warmups = sessionsByDayItem.getS1().getWarmups();
                            if (warmups != null) {
                                warmupItems.addAll(warmups);
                            }
                        }
                        if (sessionsByDayItem.getS2() != null) {
                            List<DrillList> warmups = sessionsByDayItem.getS2().getWarmups();
                            if (warmups != null) {
                                warmupItems.addAll(warmups);
                            }
                        }
                        // Warmup ids follow the same S1-then-S2 order as warmupItems, so id i
                        // belongs to warmup i.
                        if (sessionsByDayItem.getS1() != null) {
                            List<DrillList> warmups = sessionsByDayItem.getS1().getWarmups();
                            if (warmups != null) {
                                for (DrillList drillList : warmups) {
                                    warmupIds.add(drillList.get_id());
                                }
                            }
                        }
                        if (sessionsByDayItem.getS2() != null) {
                            List<DrillList> warmups = sessionsByDayItem.getS2().getWarmups();
                            if (warmups != null) {
                                for (DrillList drillList : warmups) {
                                    warmupIds.add(drillList.get_id());
                                }
                            }
                        }
                        // The sessions adapter shows warmups first, then drills: S1 warmups [w1],
                        // S2 warmups [w2] and S1 drills [d1, d2] give [w1, w2, d1, d2].
                        allItems.addAll(warmupItems);
                        allItems.addAll(drillItems);
                        this.fragment.sessionsAdapter.setDrills(allItems);
                        ImageView trainingImage = this.fragment.imageViewTraning;
                        if (trainingImage != null) {
                            String thumbnail = getTrainingProgram.getThumbnail();
                            // The same view field is read twice: its context feeds
                            // NavigationHelper.createPlaceholder, while loadImage puts the
                            // thumbnail into the view.
                            ImageView imageForContext = this.fragment.imageViewTraning;
                            if (imageForContext != null) {
                                Context imageContext = imageForContext.getContext();
                                g.d(imageContext, "trainingImage.context");
                                NavigationHelper.loadImage(trainingImage, thumbnail, NavigationHelper.createPlaceholder(imageContext));
                                LinearLayout linearLayout;
                                int backgroundRes;
                                // A day already done disables the start button, hides btMarK (8 is
                                // View.GONE) and gives llStart the curved_popup_trans_bg
                                // background. Otherwise the button is enabled, btMarK is shown (0
                                // is View.VISIBLE) and llStart uses curved_button_bg_new.
                                if (getTrainingProgram.getDoneForToday()) {
                                    this.fragment.getBtStartTp().setEnabled(false);
                                    this.fragment.getBtMarK().setVisibility(8);
                                    linearLayout = this.fragment.llStart;
                                    if (linearLayout != null) {
                                        backgroundRes = R.drawable.curved_popup_trans_bg;
                                    } else {
                                        g.m("llStart");
                                        throw null;
                                    }
                                } else {
                                    this.fragment.getBtStartTp().setEnabled(true);
                                    this.fragment.getBtMarK().setVisibility(0);
                                    linearLayout = this.fragment.llStart;
                                    if (linearLayout != null) {
                                        backgroundRes = R.drawable.curved_button_bg_new;
                                    } else {
                                        g.m("llStart");
                                        throw null;
                                    }
                                }
                                linearLayout.setBackgroundResource(backgroundRes);
                                // The listener receives only the drills and the warmup ids, so
                                // warmups reach the next screen as ids rather than DrillList
                                // objects. It is installed even when the button was just disabled
                                // for a finished day.
                                this.fragment.getBtStartTp().setOnClickListener(new StartTrainingClickListener(drillItems, warmupIds, this));
                                return;
                            } else {
                                g.m("trainingImage");
                                throw null;
                            }
                        } else {
                            g.m("trainingImage");
                            throw null;
                        }
                    } else {
                        // A null rvImprove ends here, after the id, active day, done flag and
                        // sessionsByDay were already stored in the fragment.
                        g.m("rvImprovements");
                        throw null;
                    }
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        }
    }
}
