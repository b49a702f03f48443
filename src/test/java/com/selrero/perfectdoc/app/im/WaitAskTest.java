package com.selrero.perfectdoc.app.im;

import static org.junit.Assert.assertEquals;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.app.im.waitask.WaitAskViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The waiting room of a consult order: its messages, and what the patient adds while waiting. */
@RunWith(RobolectricTestRunner.class)
public class WaitAskTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\"}],"
            + " \"consult_orders\": [{\"order_sn\": \"SN1\", \"doctor_id\": \"501\", \"user_id\": \"1001\", \"kind\": \"consult\", \"status\": \"1\"}],"
            + " \"wait_ask_messages\": [{\"order_sn\": \"SN1\", \"type\": \"1\", \"content\": \"头疼三天\"}]}";

    private WaitAskViewModel viewModel;

    @Before
    public void openTheWaitingRoom() {
        BackendServer.start(SEED);
        viewModel = new WaitAskViewModel();
        viewModel.loadWaitAsk("SN1");
        TestBackend.await(() -> viewModel.getMessages().getValue().size() == 1);
        assertEquals("头疼三天", viewModel.getMessages().getValue().get(0).getContent());
    }

    @Test
    public void aMessageSentWhileWaitingJoinsTheRoom() {
        viewModel.sendMessage("1001", "还在等医生吗", "SN1");
        TestBackend.await(() -> viewModel.getMessages().getValue().size() == 2);
        assertEquals("还在等医生吗", viewModel.getMessages().getValue().get(1).getContent());
        assertEquals("0", viewModel.getMessages().getValue().get(1).getType());
    }

    @Test
    public void aBlankMessageIsRefusedAndNotShown() {
        viewModel.sendMessage("1001", " ", "SN1");
        TestBackend.await(() -> Boolean.FALSE.equals(viewModel.getLoading().getValue()));
        assertEquals(1, viewModel.getMessages().getValue().size());
    }
}
