package com.welnovik.drabetor_vender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;

/**
 * The README's start command (not a test): starts the backend stand-in as a process, runs the program from SplashScreen
 * under Robolectric and prints each screen it reaches with its visible texts. -Dsignin=mobile/password signs in from
 * the landing screen; -Doffline starts without a network.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    static { // once per JVM (Robolectric loads this class twice), unless -Ddrabetor.server names a running backend
        if (System.getProperty("drabetor.server") == null) try {
            ServerSocket free = new ServerSocket(0);
            String port = String.valueOf(free.getLocalPort());
            free.close();
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            Process backend = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "backend.BackendServer", port)
                    .inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(backend::destroy));
            System.setProperty("drabetor.server", "http://localhost:" + port + "/");
            Thread.sleep(1500);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class); // the manifest's providers, as Android starts them
        if (System.getProperty("offline") != null) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        String[] signin = System.getProperty("signin", "").split("/");
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        for (int step = 0; screen != null && step < 6; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            TestBackend.waitFor(() -> false);
            System.out.println("\n== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  [dialog]");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            if (screen instanceof LandingActivity && signin.length == 2) {
                screen.findViewById(R.id.btn_login).performClick();
            } else if (screen instanceof Activity_Login && signin.length == 2) {
                ((TextInputLayout) screen.findViewById(R.id.txt_mnos)).getEditText().setText(signin[0]);
                ((TextInputLayout) screen.findViewById(R.id.txt_passs)).getEditText().setText(signin[1]);
                screen.findViewById(R.id.btnlogin).performClick();
                Activity from = screen;
                TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("\n(no further screen)");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = view instanceof EditText ? ((EditText) view).getHint() : null;
            if (text.length() > 0 || hint != null) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text : "(" + hint + ")"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
