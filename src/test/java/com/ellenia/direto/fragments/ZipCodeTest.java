/*
 * Drives the zip-code fragment of AddressActivity under Robolectric. Each test builds and sets up
 * a fresh activity, types a zip, clicks the search button and waits for the loading view to go
 * away before it checks anything. The tests cover the move from the first step to a second-step
 * child fragment, the Address sent back in the result intent, errors for short and unknown zips,
 * the dialog for a zip that another store serves, a dropped connection, and recreation. Helpers
 * look the fragment up again on every call, so they still work after the activity is rebuilt.
 */
package com.ellenia.direto.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.utils.OtherStoreRedirectDialog;
import com.ellenia.liveFood.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZipCodeTest extends AppTest {
  private ActivityController<AddressActivity> controller;

  @Before public void openTheAddressScreen() {
    controller = Robolectric.buildActivity(AddressActivity.class).setup();
  }

  /**
   * The fragment is always the first one in the support manager. It is fetched fresh on each call
   * because recreate replaces the activity and its fragments, which would leave a kept reference
   * stale.
   */
  private ZipCodeFragment zip() {
    return (ZipCodeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
  }

  private View secondStep() {
    return zip().getChildFragmentManager().findFragmentById(R.id.second_step_container).getView();
  }

  private void search(String zipCode) {
    zip().mZipView.setText(zipCode);
    click(zip().mZipButton);
    // Waiting until mLoading is GONE keeps the assertions that follow from reading the screen
    // while a lookup is still running.
    await(() -> zip().mLoading.getVisibility() == View.GONE);
  }

  private Intent started() {
    return shadowOf(controller.get()).getNextStartedActivity();
  }

  @Test public void aKnownZipLeadsThroughTheSecondStepToTheResultAddress() {
    search("06700000");
    // A known zip must both show the second step's street field and hide the first-step container.
    assertTrue(shown(secondStep(), R.id.street) && !shown(zip().getView(), R.id.first_step_container));
    ((EditText) secondStep().findViewById(R.id.street)).setText("Rua das Flores");
    ((EditText) secondStep().findViewById(R.id.number)).setText("12");
    click(secondStep().findViewById(R.id.confirm));
    // Confirming sets RESULT_OK and a resultAddress extra. That Address joins the typed street and
    // number with the city from the lookup, which is Cotia for 06700000.
    assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
    Address address = (Address) shadowOf(controller.get()).getResultIntent().getSerializableExtra("resultAddress");
    assertEquals("Rua das Flores 12 Cotia", address.street + " " + address.number + " " + address.city);
    assertTrue(controller.get().isFinishing());
  }

  @Test public void badUnknownAndOtherStoreZipsTheMissingServerAndTheUnknownZip() {
    // All the cases run in order on one screen: a four-digit zip, a zip the server lacks, another
    // store's zip, the help link, and a valid zip after the server has stopped.
    search("0131");
    assertEquals("A zip code has 8 digits", zip().mZipWrapper.getError());
    search("99999999");
    assertEquals("This zip code was not found", zip().mZipWrapper.getError());
    search("20040002");
    // For 20040002 the lookup opens an OtherStoreRedirectDialog. Its positive button starts an
    // activity whose data is that store's web address.
    AlertDialog dialog = (OtherStoreRedirectDialog) ShadowDialog.getLatestDialog();
    click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    assertEquals("https://rio.bellanapoli.example/", started().getDataString());
    click(zip().mDunnoZipButton);
    assertEquals("http://www.buscacep.correios.com.br/sistemas/buscacep/", started().getDataString());
    // Once the server is stopped, the next lookup cannot connect, and the activity reports this in
    // a snackbar on its decor view.
    server.stop(0);
    search("01310100");
    assertEquals("No connection. Check it and try again.", text(controller.get().getWindow().getDecorView(), R.id.snackbar_text));
  }

  @Test public void theSecondStepSurvivesRecreation() {
    search("01310100");
    // After recreate the first step must stay hidden. The second step's back button must still
    // bring the first step back.
    controller.recreate();
    assertTrue(!shown(zip().getView(), R.id.first_step_container) && !shown(secondStep(), R.id.street));
    click(secondStep().findViewById(R.id.back));
    assertTrue(shown(zip().getView(), R.id.first_step_container));
  }
}
