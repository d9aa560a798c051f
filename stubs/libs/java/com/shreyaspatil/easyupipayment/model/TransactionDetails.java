// Stand-in for the UPI payment library (com.shreyaspatil:EasyUpiPayment), which no registry here
// serves: the outcome of one payment.
package com.shreyaspatil.easyupipayment.model;

public class TransactionDetails {
    private final String transactionId;
    private final String amount;
    private final TransactionStatus transactionStatus;

    public TransactionDetails(String transactionId, String amount, TransactionStatus transactionStatus) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }
}
