// Stands in for the AIHelp SDK's FAQ model: only the members the app calls.
package net.aihelp.data.model.rpa.bot;

public class Faq {

    public static class FaqData {
        private String faqContent;
        private boolean faqViewed;

        public String getFaqContent() {
            return faqContent;
        }

        public void setFaqViewed(boolean faqViewed) {
            this.faqViewed = faqViewed;
        }
    }
}
