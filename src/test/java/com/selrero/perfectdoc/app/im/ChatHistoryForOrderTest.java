package com.selrero.perfectdoc.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.app.im.bean.MessageInfo;
import com.selrero.perfectdoc.app.im.history.ChatHistoryForOrderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** An order's chat history: the server's messages between the user and the doctor in the order's time. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryForOrderTest {
    private static final String SEED = "{\"im_messages\": ["
            + "{\"from_id\": \"1001_2\", \"to_id\": \"501_1\", \"type\": \"0\", \"content\": \"头疼三天了\", \"created\": \"1700000100\"},"
            + "{\"from_id\": \"501_1\", \"to_id\": \"1001_2\", \"type\": \"0\", \"content\": \"有发烧吗\", \"created\": \"1700000200\"},"
            + "{\"from_id\": \"1001_2\", \"to_id\": \"502_1\", \"type\": \"0\", \"content\": \"别的医生\", \"created\": \"1700000150\"},"
            + "{\"from_id\": \"501_1\", \"to_id\": \"1001_2\", \"type\": \"0\", \"content\": \"订单之后\", \"created\": \"1700009999\"}]}";

    @Test
    public void theHistoryHoldsTheOrdersMessagesWithTheDoctor() {
        TestBackend.logIn(SEED, "1001");
        ChatHistoryForOrderViewModel viewModel = new ChatHistoryForOrderViewModel();
        viewModel.initParams("501", "1700000000", "1700001000");
        viewModel.loadHistoryMessages(true);
        TestBackend.await(() -> viewModel.getMessages().getValue() != null);
        List<MessageInfo> messages = viewModel.getMessages().getValue();
        assertEquals(2, messages.size());
        // asked with sort=1: oldest first
        assertEquals("头疼三天了", messages.get(0).getContent());
        assertTrue(messages.get(0).isSelf());
        assertEquals("有发烧吗", messages.get(1).getContent());
        assertFalse(messages.get(1).isSelf());
    }
}
