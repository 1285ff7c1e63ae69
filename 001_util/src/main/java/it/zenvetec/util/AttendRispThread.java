package it.zenvetec.util;

import it.zenvetec.debugger.OnBoardDebugger;
import it.zenvetec.interfaces.Sensor;
import it.zenvetec.interfaces.SensorArduino;

/*Definisco un'altro Thread che avvisa il sistema di un possibile problema di comunicazione con l'arduino
 * e che viene avviato ogni qual volta facciamo una richiesta all'arduino nel caso in quello non lo contatti
 * entro 5 secondi
 * Avendo bisogno del debugger e di un riferimento al sensore di cui voglio partire il thread passo questi dati
 * tramite ThreadCreation*/


public class AttendRispThread implements Runnable {

	SensorArduino sen;	
	OnBoardDebugger deb;
	
	//crea e avvia un thread tramite la chiamata di ThreadCreation
	public void ThreadCreation(OnBoardDebugger deb, Sensor sen)
	{
		//inizializzo gli oggetti
		AttendRispThread th = new AttendRispThread(); //uno per richiesta
		th.sen = (SensorArduino) sen;
		th.deb = deb;
		
		
		Thread findTh = new Thread(th);
		findTh.start();
	}


		
	//@override run
		/*@precondition:
		 * Asynch: in attesa di terminare la richiesta seriale o no
		 * SynAtW: Arduino ha contattato il sistema
		 * SynAtWo: Arduino non ha stabilito comunicazione col sistema
		 @postcondition:
		 * Asynch: scaduti i 5 secondi
		 * SynAtW: il thread termina senza fare nulla
		 * SynAtWo: il thread avvisa il sistema del problema di comunicazione*/
		  @Override
		  public void run() {
		     // An interrupt during the five-second wait ends the thread without any report.
		     try {
		    	/*Il sistema va in attesa per 5 secondi*/
		        Thread.sleep(5000);
		        
		       /*allo scadere dei 5 secondi controlla se Arduino ha comunicato con il sistema*/
			    if("".equals(sen.value))
		      	{
				   	 /*se non lo ha contattato:
		       		  * -avvisa di un'anomalia*/ 
		      		  System.out.println("Thread Request OUT OF TIME");
		      		  /*-segnala al debugger il problema di comunicazione del sensore*/
		 	    	 deb.SerialReplyProblem(sen);	 
		 	    	 /*-risveglia il sensore per farlo terminare in sicurezza*/
		 	    	 synchronized(sen) {
		 	        	// notify requires holding the sensor's monitor; it wakes one thread
		 	        	// waiting on it so that thread can stop.
		 	        	sen.notify();
		 		    }

		 	     }		        	  
		     } catch (InterruptedException e) {
		     }
		  }
	}
