// Stand-in for the UPI payment library (com.shreyaspatil:EasyUpiPayment), which no registry here
// serves: what EasyUpiPayment tells the app about a payment.
package com.shreyaspatil.easyupipayment.listener;

import com.shreyaspatil.easyupipayment.model.TransactionDetails;

public interface PaymentStatusListener {

    void onTransactionCompleted(TransactionDetails transactionDetails);

    void onTransactionCancelled();
}
