// Stand-in for the UPI payment library (com.shreyaspatil:EasyUpiPayment), which no registry here
// serves: it pays nothing. startPayment() reports the payment as FAILURE, unless a test has called
// approveNextPayment(), in which case that one next payment reports SUCCESS.
package com.shreyaspatil.easyupipayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import com.shreyaspatil.easyupipayment.model.PaymentApp;
import com.shreyaspatil.easyupipayment.model.TransactionDetails;
import com.shreyaspatil.easyupipayment.model.TransactionStatus;

public class EasyUpiPayment {

    private static boolean approveNext;

    private final String transactionId;
    private final String amount;
    private PaymentStatusListener listener;

    private EasyUpiPayment(Builder builder) {
        this.transactionId = builder.transactionId;
        this.amount = builder.amount;
    }

    /** For tests only: the next startPayment() reports SUCCESS (once). */
    public static synchronized void approveNextPayment() {
        approveNext = true;
    }

    private static synchronized boolean takeApproval() {
        boolean approved = approveNext;
        approveNext = false;
        return approved;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    /** Reports the outcome to the listener on the main looper. */
    public void startPayment() {
        // Decided at once with no UPI app opened, unlike the library, which starts one and reports
        // when it returns; onTransactionCancelled is never called here.
        final TransactionStatus status = takeApproval() ? TransactionStatus.SUCCESS : TransactionStatus.FAILURE;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTransactionCompleted(new TransactionDetails(transactionId, amount, status));
                }
            }
        });
    }

    /** Collects a payment's details; no payment is made, so only its id and amount are kept. */
    public static class Builder {
        private String transactionId;
        private String amount;

        public Builder(Activity activity) {
        }

        public Builder with(PaymentApp paymentApp) {
            return this;
        }

        public Builder setPayeeVpa(String payeeVpa) {
            // Ignored here; the library puts the payee in the payment it hands to the UPI app.
            return this;
        }

        public Builder setPayeeName(String payeeName) {
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setTransactionRefId(String transactionRefId) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public EasyUpiPayment build() {
            return new EasyUpiPayment(this);
        }
    }
}
