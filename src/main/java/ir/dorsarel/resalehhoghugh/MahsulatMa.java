package ir.dorsarel.resalehhoghugh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

/**
 * The activity is the single click listener for all of its buttons, so one onClick serves them
 * all. It tells them apart only by view id, which means a button's layout id and its case label
 * must match exactly.
 */
public class MahsulatMa extends Activity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any other setup here, as the Activity lifecycle requires.
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below. Until a content view exists,
        // findViewById returns null for every id.
        setContentView(R.layout.mahsulatma);
        // Each id looked up here must exist in the mahsulatma layout and must be an ImageButton. A
        // missing id gives a null and a crash on the next line. A view of another type fails with
        // ClassCastException where it is assigned.
        ImageButton btntabligh = findViewById(R.id.tablighnahiyeh);
        // Passing this makes the click go to onClick below. A button that is looked up but not
        // given a listener would show on screen and do nothing when tapped.
        btntabligh.setOnClickListener(this);
        ImageButton btntabligh1 = findViewById(R.id.tabligh380);
        btntabligh1.setOnClickListener(this);
        ImageButton btntabligh2 = findViewById(R.id.tablighbeinolharameyn);
        btntabligh2.setOnClickListener(this);
        ImageButton btntabligh3 = findViewById(R.id.tablighziaratmuharram);
        btntabligh3.setOnClickListener(this);
        ImageButton btntabligh4 = findViewById(R.id.tablighmanzelgah);
        btntabligh4.setOnClickListener(this);
        ImageButton btntabligh5 = findViewById(R.id.tablighgheseyekarbala);
        btntabligh5.setOnClickListener(this);
        ImageButton btntabligh6 = findViewById(R.id.tabligh1001);
        btntabligh6.setOnClickListener(this);
        ImageButton btntabligh7 = findViewById(R.id.tablighsalman);
        btntabligh7.setOnClickListener(this);
        ImageButton btntabligh8 = findViewById(R.id.tablighlohuf);
        btntabligh8.setOnClickListener(this);
        ImageButton btntabligh9 = findViewById(R.id.tablighkafi);
        btntabligh9.setOnClickListener(this);
        ImageButton btntabligh10 = findViewById(R.id.tablighziaratashura);
        btntabligh10.setOnClickListener(this);
        ImageButton btntabligh11 = findViewById(R.id.tablighdoakomeyl);
        btntabligh11.setOnClickListener(this);
        ImageButton btntabligh12 = findViewById(R.id.tablighdoaahd);
        btntabligh12.setOnClickListener(this);
        ImageButton btntabligh13 = findViewById(R.id.tablighmanazel);
        btntabligh13.setOnClickListener(this);
        ImageButton btntabligh14 = findViewById(R.id.tablighsiyahatgharb);
        btntabligh14.setOnClickListener(this);
        ImageButton btntabligh15 = findViewById(R.id.tablighgolenarges);
        btntabligh15.setOnClickListener(this);
        ImageButton btntabligh16 = findViewById(R.id.tablighsahife);
        btntabligh16.setOnClickListener(this);
        ImageButton btntabligh17 = findViewById(R.id.tablighnahj);
        btntabligh17.setOnClickListener(this);
        ImageButton btntabligh18 = findViewById(R.id.tablighhaftruz);
        btntabligh18.setOnClickListener(this);
        ImageButton btntabligh19 = findViewById(R.id.tablighfatemiyeh);
        btntabligh19.setOnClickListener(this);
        ImageButton btntabligh20 = findViewById(R.id.tablighertebatbakhoda);
        btntabligh20.setOnClickListener(this);
        ImageButton btntabligh21 = findViewById(R.id.tablighertebatbakhodar);
        btntabligh21.setOnClickListener(this);
        // Ids with the btn prefix are wired the same way as the tabligh ones. onClick has a case
        // for each of them, so the prefix makes no difference to how a click is handled.
        ImageButton btntabligh22 = findViewById(R.id.btnkhatm);
        btntabligh22.setOnClickListener(this);
        ImageButton btntabligh23 = findViewById(R.id.btnkasa);
        btntabligh23.setOnClickListener(this);
        ImageButton btntabligh24 = findViewById(R.id.btnkhamse);
        btntabligh24.setOnClickListener(this);
        ImageButton btntabligh25 = findViewById(R.id.btnkhamser);
        btntabligh25.setOnClickListener(this);
        ImageButton btntabligh26 = findViewById(R.id.tablighjahad);
        btntabligh26.setOnClickListener(this);
        ImageButton btntabligh27 = findViewById(R.id.tablighramadan);
        btntabligh27.setOnClickListener(this);
        ImageButton btntabligh28 = findViewById(R.id.tablighteshnegi);
        btntabligh28.setOnClickListener(this);
        ImageButton btntabligh29 = findViewById(R.id.tablighpayamakramadan);
        // This is the last registration. A button added to the layout needs both a line here and a
        // case in onClick, or its taps are ignored.
        btntabligh29.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The case labels must be compile-time constants, so the R.id fields used here have to be
        // final constants. There is no default branch: a click from any view whose id is not
        // listed falls through the switch and does nothing.
        switch (view.getId()) {

            // Every case follows the same three steps: build an ACTION_VIEW intent, set a market
            // details URI for one package id, and start it. Any exception is turned into the
            // shared toast.
            case R.id.tabligh380:
                try
                {
                    // No package or component is set on the intent, so the system resolves it
                    // among whatever installed apps accept the market scheme. If more than one app
                    // accepts it, the user may be asked to choose.
                    Intent tabligh380 = new Intent(Intent.ACTION_VIEW);
                    // The id query parameter is the full package name whose details page should
                    // open. Here, for example, the store is asked for ir.dorsarel.ahadishosayn.
                    tabligh380.setData(Uri.parse("market://details?id=ir.dorsarel.ahadishosayn"));
                    // Calling this from an Activity starts the store in the current task without
                    // extra flags. If no installed app handles the URI, the call throws
                    // ActivityNotFoundException, and the catch below handles it.
                    startActivity(tabligh380);
                }
                catch (Exception e)
                {
                    // getBaseContext is used as the toast's context. The toast only reports the
                    // failure: nothing is retried, and the user stays on this screen.
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                // Without this break, control would fall into the next case and try to open a
                // second store page straight after the first.
                break;

            case R.id.tabligh1001:
                try
                {
                    // Each case builds its own local intent, so one click never reuses or changes
                    // an intent from an earlier click.
                    Intent tabligh1001 = new Intent(Intent.ACTION_VIEW);
                    tabligh1001.setData(Uri.parse("market://details?id=ir.dorsarel.imamalip"));
                    startActivity(tabligh1001);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tablighnahiyeh:
                try {
                    Intent tablighnahiyeh = new Intent(Intent.ACTION_VIEW);
                    // The package id is passed through exactly as written, with its irmaddahha
                    // prefix. A wrong id still opens the store without an exception, because
                    // whether the page exists is decided by the store app, not here, so the catch
                    // will not reveal the mistake.
                    tablighnahiyeh.setData(Uri.parse("market://details?id=irmaddahha.nahiyeh"));
                    startActivity(tablighnahiyeh);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.tablighbeinolharameyn:
                try
                {
                    // Uri.parse does not check the text, so the whole string must be a well-formed
                    // market URI for the store to read it.
                    Intent tablighbeinolharameyn = new Intent(Intent.ACTION_VIEW);
                    tablighbeinolharameyn.setData(Uri.parse("market://details?id=ir.dorsarel.beinolharamein"));
                    startActivity(tablighbeinolharameyn);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tablighziaratmuharram:
                try
                {
                    Intent tablighziaratmuharram = new Intent(Intent.ACTION_VIEW);
                    tablighziaratmuharram.setData(Uri.parse("market://details?id=ir.dorsarel.ziaratmuharram"));
                    startActivity(tablighziaratmuharram);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;
            // The order of the cases in this switch does not match the order of registration in
            // onCreate or the layout order. The switch picks a case by id value alone, so cases
            // can be reordered freely.
            case R.id.tablighmanzelgah:
                try
                {
                    Intent tablighmanzelgah = new Intent(Intent.ACTION_VIEW);
                    tablighmanzelgah.setData(Uri.parse("market://details?id=ir.dorsarel.manzelgah"));
                    startActivity(tablighmanzelgah);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tablighgheseyekarbala:
                try
                {
                    // Like every case, this one is wrapped in its own try block, so a failure here
                    // cannot affect how other buttons behave on later clicks.
                    Intent tablighgheseyekarbala = new Intent(Intent.ACTION_VIEW);
                    tablighgheseyekarbala.setData(Uri.parse("market://details?id=ir.dorsarel.gheseyekarbala"));
                    startActivity(tablighgheseyekarbala);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tablighsalman:
                try
                {
                    Intent tablighsalman = new Intent(Intent.ACTION_VIEW);
                    tablighsalman.setData(Uri.parse("market://details?id=ir.dorsarel.salmanfarsi"));
                    startActivity(tablighsalman);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tablighlohuf:
                try
                {
                    Intent tablighlohuf = new Intent(Intent.ACTION_VIEW);
                    // The id after id= is matched by the store as a whole package name, so adding
                    // or removing any part of it, even a suffix, points to a different package.
                    tablighlohuf.setData(Uri.parse("market://details?id=ir.dorsarel.lohuf"));
                    startActivity(tablighlohuf);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tablighkafi:
                try
                {
                    Intent tablighkafi = new Intent(Intent.ACTION_VIEW);
                    // The numeric suffix on this package id is part of the name itself and must be
                    // kept as written.
                    tablighkafi.setData(Uri.parse("market://details?id=ir.dorsarel.kafi1"));
                    startActivity(tablighkafi);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tablighziaratashura:
                try {
                    Intent tablighziaratashura = new Intent(Intent.ACTION_VIEW);
                    // The body of this case differs from the others only in its package string,
                    // and that string is the only thing separating one button's result from
                    // another's.
                    tablighziaratashura.setData(Uri.parse("market://details?id=ir.dorsarel.ziaratashura"));
                    startActivity(tablighziaratashura);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.tablighdoakomeyl:
                try
                {
                    // Each press builds a new intent, so pressing the same button twice opens the
                    // details page twice, layered in the store's own navigation.
                    Intent tablighdoakomeyl = new Intent(Intent.ACTION_VIEW);
                    tablighdoakomeyl.setData(Uri.parse("market://details?id=ir.dorsarel.doakomeyl"));
                    startActivity(tablighdoakomeyl);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tablighdoaahd:
                try
                {
                    // Only the package string would change if this button were pointed at a
                    // different app. The case label must still be the button's layout id.
                    Intent tablighdoaahd = new Intent(Intent.ACTION_VIEW);
                    tablighdoaahd.setData(Uri.parse("market://details?id=ir.dorsarel.doaahd"));
                    startActivity(tablighdoaahd);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tablighmanazel:
                try
                {
                    Intent tablighmanazel = new Intent(Intent.ACTION_VIEW);
                    // The store reads the package id from the query string exactly as given. No
                    // encoding is applied, so the id must not contain characters that a URI would
                    // need to escape.
                    tablighmanazel.setData(Uri.parse("market://details?id=ir.dorsarel.manazeloakherat"));
                    startActivity(tablighmanazel);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tablighsiyahatgharb:
                // From here on, several cases open the try block on the same line. The behavior is
                // unchanged: the whole case body is covered by the catch.
                try {
                    Intent tablighsiyahatgharb = new Intent(Intent.ACTION_VIEW);
                    tablighsiyahatgharb.setData(Uri.parse("market://details?id=ir.dorsarel.siyahatgharb1"));
                    startActivity(tablighsiyahatgharb);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            // This button is registered last in onCreate but handled in the middle of the switch.
            // That causes no problem, because matching is by id, not by position.
            case R.id.tablighpayamakramadan:
                try {
                    Intent tablighpayamakramadan = new Intent(Intent.ACTION_VIEW);
                    tablighpayamakramadan.setData(Uri.parse("market://details?id=ir.dorsarel.payamak"));
                    startActivity(tablighpayamakramadan);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighteshnegi:
                try {
                    // If the store app is installed but disabled, no activity resolves the intent,
                    // so the same catch and toast apply here as when no store is installed.
                    Intent tablighteshnegi = new Intent(Intent.ACTION_VIEW);
                    tablighteshnegi.setData(Uri.parse("market://details?id=ir.dorsarel.teshnegi"));
                    startActivity(tablighteshnegi);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighramadan:
                try {
                    // The catch takes any Exception, not just ActivityNotFoundException. Any
                    // failure during resolve or launch, including a SecurityException, gives the
                    // user the same message.
                    Intent tablighramadan = new Intent(Intent.ACTION_VIEW);
                    tablighramadan.setData(Uri.parse("market://details?id=ir.dorsarel.ramadan1"));
                    startActivity(tablighramadan);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighgolenarges:
                try {
                    Intent tablighgolenarges = new Intent(Intent.ACTION_VIEW);
                    // A successful start leaves this activity on the back stack underneath the
                    // store. Pressing back in the store returns the user to this screen.
                    tablighgolenarges.setData(Uri.parse("market://details?id=ir.dorsarel.golenarges1"));
                    startActivity(tablighgolenarges);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.tablighsahife:
                try {
                    Intent tablighsahife = new Intent(Intent.ACTION_VIEW);
                    // Neither the intent nor the URI is kept after the call returns, and nothing
                    // on this screen changes on success.
                    tablighsahife.setData(Uri.parse("market://details?id=ir.dorsarel.sahifeh"));
                    startActivity(tablighsahife);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighnahj:
                try {
                    Intent tablighnahj = new Intent(Intent.ACTION_VIEW);
                    // As with the other cases, the label id and the package string must be edited
                    // together. If one is changed without the other, this button opens the wrong
                    // page.
                    tablighnahj.setData(Uri.parse("market://details?id=ir.dorsarel.nahjalbalaghe"));
                    startActivity(tablighnahj);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighjahad:
                try {
                    Intent tablighjahad = new Intent(Intent.ACTION_VIEW);
                    // Apart from its package string, this case is identical to its neighbours, so
                    // the same rules about the catch and the break apply to it as well.
                    tablighjahad.setData(Uri.parse("market://details?id=ir.dorsarel.jahadbanafs"));
                    startActivity(tablighjahad);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighhaftruz:
                try {
                    Intent tablighhaftruz = new Intent(Intent.ACTION_VIEW);
                    tablighhaftruz.setData(Uri.parse("market://details?id=ir.dorsarel.haftruz"));
                    startActivity(tablighhaftruz);
                }
                catch (Exception e)
                {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighfatemiyeh:
                try {
                    Intent tablighfatemiyeh = new Intent(Intent.ACTION_VIEW);
                    // The package ids from this case onward begin with com.aseman14 rather than
                    // ir.dorsarel. The prefix is part of the name and must stay as written.
                    tablighfatemiyeh.setData(Uri.parse("market://details?id=com.aseman14.fatemiye"));
                    startActivity(tablighfatemiyeh);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighertebatbakhoda:
                try {
                    Intent tablighertebatbakhoda = new Intent(Intent.ACTION_VIEW);
                    // This package string and the one in the next case differ only by a demo
                    // suffix. Each button has its own label, so the two must stay distinct.
                    tablighertebatbakhoda.setData(Uri.parse("market://details?id=com.aseman14.ertebatbakhodanafis"));
                    startActivity(tablighertebatbakhoda);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tablighertebatbakhodar:
                try {
                    Intent tablighertebatbakhodar = new Intent(Intent.ACTION_VIEW);
                    // This is the case that uses the demo-suffixed id of the pair. Swapping the
                    // two strings would swap which page each button opens, and no error would
                    // appear.
                    tablighertebatbakhodar.setData(Uri.parse("market://details?id=com.aseman14.ertebatbakhodanafisdemo"));
                    startActivity(tablighertebatbakhodar);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btnkhamse:
                try {
                    Intent btnkhamse = new Intent(Intent.ACTION_VIEW);
                    // This id and the one in the next case form another pair that differs only in
                    // the demo suffix, wired the same way as the pair above.
                    btnkhamse.setData(Uri.parse("market://details?id=com.aseman14.khamseashar"));
                    startActivity(btnkhamse);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btnkhamser:
                try {
                    Intent btnkhamser = new Intent(Intent.ACTION_VIEW);
                    // This is the suffixed member of that pair, handled by the btnkhamser button.
                    btnkhamser.setData(Uri.parse("market://details?id=com.aseman14.khamseashardemo"));
                    startActivity(btnkhamser);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btnkhatm:
                try {
                    Intent btnkhatm = new Intent(Intent.ACTION_VIEW);
                    // The btnkhatm button opens the nadeali package. The case label and the id
                    // string share no part of their names, so the connection exists only in this
                    // line.
                    btnkhatm.setData(Uri.parse("market://details?id=com.aseman14.nadeali"));
                    startActivity(btnkhatm);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btnkasa:
                try {
                    Intent btnkasa = new Intent(Intent.ACTION_VIEW);
                    // This is the last case in the switch. After it, any unmatched id leaves the
                    // switch with no action taken.
                    btnkasa.setData(Uri.parse("market://details?id=com.aseman14.hadiskasa"));
                    startActivity(btnkasa);
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), "شما به هیچ کدام از مارکتها دسترسی ندارید!", Toast.LENGTH_LONG).show();
                }
                // This break is not needed to stop fall-through today, but it keeps the case safe
                // if another case is added after it.
                break;
        }
    }
}
